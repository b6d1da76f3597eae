/*
 * Draws a tab label in the label style of the Typography read from the composer's
 * TypographyLocals.LOCAL. The text is coloured ACCENT when the tab is selected and MUTED when it
 * is not.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A dashboard tab's label: accent when selected, muted otherwise. */
public final class TabChipContent implements Function3 {
    public final String label;
    public final boolean selected;

    public TabChipContent(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextStyle style = ((Typography) ((Composer) composer).consume(TypographyLocals.LOCAL)).label;
        MainScreenContent.text(label, selected ? Colors.ACCENT : Colors.MUTED, style, (Composer) composer);
        return Unit.INSTANCE;
    }
}
