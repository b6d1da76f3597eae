package unnamed;

/** One row of `memories` (its embedding columns are kept by MemoryStore). */
public final class MemoryEntry {
    /**
     * An id of 0 asks insert to let the database assign one.
     */
    public final long id;
    public final String category;
    public final String title;
    public final String text;
    /**
     * Stored as 1 or 0.
     */
    public final boolean pinned;
    public final long createdAt;

    public MemoryEntry(long id, String category, String title, String text, boolean pinned, long createdAt) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.text = text;
        this.pinned = pinned;
        this.createdAt = createdAt;
    }
}
