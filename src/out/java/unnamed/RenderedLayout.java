/*
 * An immutable measure result carrying the size, the alignment lines and two separate function
 * fields.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RenderedLayout implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placeAction;
    public final Function1 layoutAction;
    public final LayoutScope scope;

    public RenderedLayout(int width, int height, Map alignmentLines, Function1 placeAction, Function1 layoutAction, LayoutScope scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placeAction = placeAction;
        this.layoutAction = layoutAction;
        this.scope = scope;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        // Invokes layoutAction, not placeAction, and hands it the scope's placeable.
        // getPlaceAction returns the other function untouched.
        this.layoutAction.invoke(this.scope.placeable);
    }

    @Override
    public final Function1 getPlaceAction() {
        return this.placeAction;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
