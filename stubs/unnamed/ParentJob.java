// Stand-in for kotlinx.coroutines' SupervisorJob() factory (create).
package unnamed;

public final class ParentJob {
    private ParentJob() {
    }

    public static kotlinx.coroutines.CompletableJob create() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
