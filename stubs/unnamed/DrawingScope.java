// Stand-in for Compose's DrawScope over an Android Canvas: packed size, draw context, drawLine/drawCircle with
// ARGB colours and packed (x, y) offsets.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawingScope {
    private final DrawingContext context;

    DrawingScope(Canvas canvas, int width, int height) {
        this.context = new DrawingContext(canvas, Offsets.pack(width, height));
    }

    public long getSize() {
        return context.getSize();
    }

    public DrawingContext getDrawContext() {
        return context;
    }

    public static void drawLineDefault(DrawingScope scope, long color, long start, long end, float strokeWidth,
            int cap, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        // The cap argument is ignored and Paint's default butt cap is used, whereas Compose
        // applies the StrokeCap passed in.
        paint.setStrokeWidth(strokeWidth);
        scope.context.getCanvas().drawLine(Offsets.x(start), Offsets.y(start), Offsets.x(end), Offsets.y(end), paint);
    }

    public static void drawCircleDefault(DrawingScope scope, long color, float radius, long center, DrawStyle style,
            int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        if (style instanceof StrokeStyle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        scope.context.getCanvas().drawCircle(Offsets.x(center), Offsets.y(center), radius, paint);
    }
}
