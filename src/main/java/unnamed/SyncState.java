package unnamed;

/**
 * These are plain mutable fields; this class itself does not synchronize access to them.
 */
public final class SyncState extends StateBase {
   public SyncValue currentState;
   public long pendingSince;
}
