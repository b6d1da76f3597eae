// Stand-in for Material3's Text: a TextView, or inside a button the button's label.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class Texts {
    private Texts() {
    }

    /**
     * letterSpacing, textAlign, lineHeight, overflow, softWrap and minLines are ignored in this
     * stub, unlike Material3's Text, which applies each of them.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontSpec font, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextStyle s = style != null ? style : Typography.DEFAULT.body;
        UiNodeFrame frame = composer.frame();
        TextView view;
        if (frame.label != null) {
            frame.text.append(text);
            view = frame.label;
        } else {
            composer.startReplaceGroup(1907163871);
            view = (TextView) composer.remember(() -> new TextView(composer.context));
            composer.endGroup(false);
            if (!text.contentEquals(view.getText())) {
                view.setText(text);
            }
            view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
            composer.place(view, modifier);
        }
        view.setTextColor((int) (color != 0L ? color : Colors.TEXT));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.size(fontSize, s.size));
        FontSpec f = font != null ? font : s.font;
        view.setTypeface(f != null ? f.typeface : Typeface.DEFAULT, s.bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
