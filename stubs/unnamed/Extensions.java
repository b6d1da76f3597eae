// Stand-in for kotlinx.coroutines flow extensions under a merged name: one-line delegations.
package unnamed;

public final class Extensions {
    private Extensions() {
    }

    /** stateIn(scope, started, initialValue). */
    public static kotlinx.coroutines.flow.StateFlow toStateFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
