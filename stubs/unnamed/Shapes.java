// Stand-in for Compose's RectangleShape.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static final Shape DEFAULT = new Shape(0f);
}
