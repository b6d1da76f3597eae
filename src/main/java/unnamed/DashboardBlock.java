/*
 * When Compose restarts this group, invoke calls showDashboard again with the same host and
 * onClose, the composer it was given and the saved changed mask with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DashboardScreen.showDashboard. */
public final class DashboardBlock implements Function2 {
    private final CoroutineHost host;
    private final Supplier onClose;
    private final int changed;

    public DashboardBlock(CoroutineHost host, Supplier onClose, int changed, int kind) {
        this.host = host;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        DashboardScreen.showDashboard(host, onClose, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
