// Stand-in for Compose's DrawTransform: translate and scale (about a packed pivot) on the canvas.
package unnamed;

import android.graphics.Canvas;

public final class DrawTransform {
    private final Canvas canvas;

    DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float x, float y) {
        canvas.translate(x, y);
    }

    public void scale(float sx, float sy, long pivot) {
        canvas.scale(sx, sy, Offsets.x(pivot), Offsets.y(pivot));
    }
}
