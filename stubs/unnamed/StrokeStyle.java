// Stand-in for Compose's Stroke(width, miter, cap, join).
package unnamed;

public final class StrokeStyle extends DrawStyle {
    final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        // Miter, cap and join are dropped; Compose's Stroke keeps them.
        this.width = width;
    }
}
