package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A chip's plain label (tabChip's content; also the memory rows of the graph panel). */
public final class TabLabelLambda implements Function3 {
    public final String label;

    public TabLabelLambda(String label, int kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Caption style and TEXT color whatever the state; unlike TabChipContent, this label does
        // not show selection.
        TextStyle style = ((Typography) ((Composer) composer).consume(TypographyLocals.LOCAL)).caption;
        MainScreenContent.text(label, Colors.TEXT, style, (Composer) composer);
        return Unit.INSTANCE;
    }
}
