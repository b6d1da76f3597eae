/*
 * Plain mutable holder for a current state object and a pendingSince long.
 */
package unnamed;

public final class SyncState {
   public Object currentState;
   public long pendingSince;
}
