// Stand-in for Compose's DrawContext: the canvas, its size and the transform applied to it.
package unnamed;

import android.graphics.Canvas;

public final class DrawingContext {
    public final DrawTransform transform;
    private final Canvas canvas;
    private long size;

    DrawingContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new DrawTransform(canvas);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
