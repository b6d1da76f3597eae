// Stand-in for Compose's Canvas(modifier) { draw }: a View whose onDraw runs the draw block on a DrawingScope.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CanvasLayout extends View {
    Function1 draw;

    CanvasLayout(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (draw != null) {
            draw.invoke(new DrawingScope(canvas, getWidth(), getHeight()));
        }
    }

    public static void canvas(Modifier modifier, Function1 draw, Composer composer, int changed) {
        composer.startReplaceGroup(-932836462);
        CanvasLayout view = (CanvasLayout) composer.remember(() -> new CanvasLayout(composer.context));
        composer.endGroup(false);
        view.draw = draw;
        view.invalidate();
        composer.place(view, modifier);
    }
}
