// Stand-in for Compose's Shape: a rounded rectangle with a corner radius in dp (0 = rectangle).
package unnamed;

public class Shape {
    final float corner;

    Shape(float corner) {
        this.corner = corner;
    }
}
