// Stand-in for Material3's TextField(value, onValueChange, keyboardActions = KeyboardActions(onSend)): an EditText
// two-way bound to a state; the keyboard's send action calls onSend.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public final class TextFields {
    private TextFields() {
    }

    public static void field(MutableState text, String hint, Supplier onSend, Modifier modifier, Composer composer) {
        composer.startReplaceGroup(-1504808779);
        EditText edit = (EditText) composer.remember(() -> {
            EditText created = new EditText(composer.context);
            // Single-line is forced in this stub, whereas Material3's TextField is multi-line
            // unless singleLine is set.
            created.setSingleLine(true);
            created.setImeOptions(EditorInfo.IME_ACTION_SEND);
            // The listeners read this pass's state and action from the tag.
            created.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((MutableState) ((Object[]) created.getTag())[0]).setValue(s.toString());
                }
            });
            // Any editor action calls onSend here, whatever its actionId, whereas Material3 runs
            // onSend only for the Send IME action.
            created.setOnEditorActionListener((v, actionId, event) -> {
                ((Supplier) ((Object[]) created.getTag())[1]).get();
                return true;
            });
            return created;
        });
        composer.endGroup(false);
        edit.setTag(new Object[]{text, onSend});
        edit.setHint(hint);
        edit.setTextColor((int) Colors.TEXT);
        edit.setHintTextColor((int) Colors.MUTED);
        String value = String.valueOf(text.getValue());
        if (!value.contentEquals(edit.getText())) {
            edit.setText(value);
            edit.setSelection(value.length());
        }
        composer.place(edit, modifier);
    }
}
