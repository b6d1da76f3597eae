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
        Object[] held = (Object[]) composer.remember(false, () -> new Object[]{new EditText(composer.context), null});
        composer.endGroup(false);
        EditText edit = (EditText) held[0];
        held[1] = new Object[]{text, onSend};
        if (edit.getTag() == null) {
            edit.setTag(held);
            edit.setSingleLine(true);
            edit.setImeOptions(EditorInfo.IME_ACTION_SEND);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((MutableState) ((Object[]) held[1])[0]).setValue(s.toString());
                }
            });
            edit.setOnEditorActionListener((v, actionId, event) -> {
                ((Supplier) ((Object[]) held[1])[1]).get();
                return true;
            });
        }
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
