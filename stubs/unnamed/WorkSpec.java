// Stand-in for androidx.work.impl.model.WorkSpec: the timing and constraints of one request.
package unnamed;

public final class WorkSpec {
    public final Class workerClass;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints;

    WorkSpec(Class workerClass) {
        this.workerClass = workerClass;
    }
}
