// Stand-in for androidx.work.WorkRequest / PeriodicWorkRequest.
package unnamed;

public final class WorkRequest {
    public final WorkSpec spec;
    public final boolean periodic;
    int runAttempt;

    WorkRequest(WorkSpec spec, boolean periodic) {
        this.spec = spec;
        this.periodic = periodic;
    }
}
