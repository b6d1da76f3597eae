package unnamed;

import kotlin.Unit;

/** DELETE on the memory detail: removes the memory, clears the selection and reloads the lists. */
public final class MemoryLambda implements Supplier {
    public final CoroutineHost host;
    public final Long id;
    public final MutableState selectedId;

    /**
     * mask is not used.
     */
    public MemoryLambda(CoroutineHost host, Long id, MutableState selectedId, int mask) {
        this.host = host;
        this.id = id;
        this.selectedId = selectedId;
    }

    @Override
    public Object get() {
        // The id is unboxed here, so a null id throws. The row is deleted first, then the detail
        // closes, then the lists reload without it.
        host.app.getDatabase().memoryDao().delete(id);
        selectedId.setValue(null);
        host.refresh();
        return Unit.INSTANCE;
    }
}
