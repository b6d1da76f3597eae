// Stand-in for Compose's RoundedCornerShape(dp).
package unnamed;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static Shape small(float dp) {
        return new Shape(dp);
    }
}
