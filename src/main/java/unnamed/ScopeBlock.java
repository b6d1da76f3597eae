/*
 * Recomposes one dashboard panel when its restart scope runs. The captured panel number picks
 * which DashboardScreen function is called, and the captured change flags are passed along.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a dashboard panel: 0 memories, 1 builds, 2 answers, 3 queue. */
public final class ScopeBlock implements Function2 {
    private final CoroutineHost host;
    private final int changed;
    private final int panel;

    public ScopeBlock(CoroutineHost host, int changed, int panel) {
        this.host = host;
        this.changed = changed;
        this.panel = panel;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        switch (panel) {
            case 0:
                // ORs 1 into the captured flags before recomposing, so 0b100 becomes 0b101. The
                // force argument is not used.
                DashboardScreen.showMemories(host, c, changed | 1);
                break;
            case 1:
                DashboardScreen.showBuilds(host, c, changed | 1);
                break;
            case 2:
                DashboardScreen.showAnswers(host, c, changed | 1);
                break;
            // Any panel value other than 0, 1 or 2 falls through to the queue panel, not just 3.
            default:
                DashboardScreen.showQueue(host, c, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
