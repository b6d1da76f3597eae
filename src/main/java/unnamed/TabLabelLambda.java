package unnamed;

import kotlin.jvm.functions.Function3;

/** A chip's plain label (tabChip's content; also the memory rows of the graph panel). */
public final class TabLabelLambda implements Function3 {
    public final String label;
    public final int kind;

    public TabLabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextStyle style = ((Typography) ((Composer) composer).consume(TypographyLocals.LOCAL)).caption;
        Texts.text(label, null, Colors.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, (Composer) composer, 0, 0, 131066);
        return UnitValue.INSTANCE;
    }
}
