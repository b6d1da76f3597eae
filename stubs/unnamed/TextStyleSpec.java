// Stand-in for Compose's TextStyle under its other name (the same style; every theme style is one).
package unnamed;

public final class TextStyleSpec extends TextStyle {
    TextStyleSpec(float size, boolean bold, FontSpec font) {
        super(size, bold, font);
    }
}
