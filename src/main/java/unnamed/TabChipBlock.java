/*
 * Calls DashboardScreen.tabChip again with the label, selection and click handler it captured,
 * serving as its restart block. It passes the captured changed flags with the lowest bit set, so 4
 * becomes 5 and 5 stays 5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DashboardScreen.tabChip: reruns it with the same arguments. */
public final class TabChipBlock implements Function2 {
    private final String label;
    private final boolean selected;
    private final Supplier onClick;
    private final int changed;

    public TabChipBlock(String label, boolean selected, Supplier onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        DashboardScreen.tabChip(label, selected, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
