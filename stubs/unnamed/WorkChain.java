// Stand-in for androidx.work.impl.WorkContinuationImpl: unique named work handed to the WorkManager stand-in.
package unnamed;

import java.util.List;

public final class WorkChain {
    private final WorkManagerProvider workManager;
    private final String name;
    private final List requests;

    public WorkChain(WorkManagerProvider workManager, String name, WorkOperation policy, List requests, int mask) {
        this.workManager = workManager;
        this.name = name;
        this.requests = requests;
    }

    public void enqueue() {
        workManager.enqueueUnique(name, requests);
    }
}
