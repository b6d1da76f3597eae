package unnamed;

/** One row of `sync_log`: a change waiting to be pushed (applied = false) or already pushed. */
public final class SyncLogEntry {
    /**
     * The id comes from the database, since SyncLogDao.insert does not write it. applied maps to
     * column value 1 or 0.
     */
    public final long id;
    public final String entity;
    public final String entityId;
    public final String op;
    public final String payloadJson;
    public final String hlc;
    public final boolean applied;

    public SyncLogEntry(long id, String entity, String entityId, String op, String payloadJson, String hlc, boolean applied) {
        this.id = id;
        this.entity = entity;
        this.entityId = entityId;
        this.op = op;
        this.payloadJson = payloadJson;
        this.hlc = hlc;
        this.applied = applied;
    }
}
