// Stand-in for androidx.work.WorkRequest / PeriodicWorkRequest.
package unnamed;

import java.util.UUID;

public final class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public final WorkSpec spec;
    public final boolean periodic;
    int runAttempt;

    WorkRequest(WorkSpec spec, boolean periodic) {
        this.spec = spec;
        this.periodic = periodic;
    }
}
