package unnamed;

import kotlin.Unit;

/** CLOSE on the memory detail: clears the selection. */
public final class MemoryStateLambda implements Supplier {
    public final MutableState selectedId;

    /**
     * mask is not used.
     */
    public MemoryStateLambda(MutableState selectedId, int mask) {
        this.selectedId = selectedId;
    }

    @Override
    public Object get() {
        // Only the selection changes; the memory and the lists are left as they are.
        selectedId.setValue(null);
        return Unit.INSTANCE;
    }
}
