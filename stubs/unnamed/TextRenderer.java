// Stand-in for Material3's Text under its other name: the same as Texts.text.
package unnamed;

public final class TextRenderer {
    private TextRenderer() {
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, FontSpec font, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, font, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
