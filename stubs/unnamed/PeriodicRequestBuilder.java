// Stand-in for androidx.work.PeriodicWorkRequest.Builder; the int is the merged constructor's variant tag.
package unnamed;

public final class PeriodicRequestBuilder {
    public final WorkSpec spec;

    public PeriodicRequestBuilder(Class workerClass, int variant) {
        // No repeat interval is set here; WorkManager's builder always requires one.
        this.spec = new WorkSpec(workerClass);
    }

    public WorkRequest build() {
        return new WorkRequest(spec, true);
    }
}
