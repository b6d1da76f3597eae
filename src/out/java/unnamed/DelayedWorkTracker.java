/*
 * Keeps a runnable scheduler, a clock and an initially empty map for scheduled work; no code here
 * fills the map.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final ng0 runnableScheduler;
    public final i01 clock;
    public final HashMap scheduledWork = new HashMap();
    public static final String TAG = vi.f("DelayedWorkTracker");

    // The scheduler argument is accepted but not kept
    public DelayedWorkTracker(ng0 runnableScheduler, i01 clock, bj1 scheduler) {
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
    }
}
