// Stand-in for Compose's Canvas.nativeCanvas: the canvas here already is the Android one.
package unnamed;

import android.graphics.Canvas;

public final class CanvasBridge {
    private CanvasBridge() {
    }

    public static Canvas nativeCanvas(Canvas canvas) {
        return canvas;
    }
}
