package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 1: PIN on the memory detail (DispatchTask tag 7) pins memory id, then reloads the host's lists. */
public final class HostTask implements Function2 {
    public final long id;
    public final CoroutineHost host;

    public HostTask(int kind, long id, Continuation completion, CoroutineHost host) {
        this.id = id;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        host.app.getDatabase().memoryDao().setPinned(id, true);
        // Refresh runs after the update so the host's reloaded lists already include the pin.
        host.refresh();
        return Unit.INSTANCE;
    }
}
