package unnamed;

/** ServiceFactory kind 11: search over the memory store (no first-commit code queries it yet). */
public final class MemorySearch {
    /**
     * It holds only the store and has no query method of its own.
     */
    public final MemoryStore store;

    public MemorySearch(MemoryStore store) {
        this.store = store;
    }
}
