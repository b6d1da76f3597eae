// Stand-in for androidx.work.impl.WorkContinuationImpl: unique named work handed to the WorkManager stand-in.
package unnamed;

import java.util.List;

public final class WorkChain {
    public final WorkManagerProvider workManager;
    public final String name;
    public final WorkOperation policy;
    public final List requests;

    public WorkChain(WorkManagerProvider workManager, String name, WorkOperation policy, List requests, int mask) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        workManager.enqueueUnique(name, policy, requests);
    }
}
