/*
 * On get, writes its captured ordinal into the TabSelection it was built with and returns Unit, so
 * the last handler invoked decides the value.
 */
package unnamed;

import kotlin.Unit;

/** Selects a dashboard tab. */
public final class TabClickHandler implements Supplier {
    public final int ordinal;
    public final TabSelection selection;

    public TabClickHandler(int ordinal, TabSelection selection) {
        this.ordinal = ordinal;
        this.selection = selection;
    }

    @Override
    public Object get() {
        selection.setValue(ordinal);
        return Unit.INSTANCE;
    }
}
