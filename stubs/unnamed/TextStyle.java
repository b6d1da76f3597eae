// Stand-in for Compose's TextStyle: size in sp, weight and font of a theme text style.
package unnamed;

public class TextStyle {
    final float size;
    final boolean bold;
    final FontSpec font;

    TextStyle(float size, boolean bold, FontSpec font) {
        this.size = size;
        this.bold = bold;
        this.font = font;
    }
}
