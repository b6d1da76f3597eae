/*
 * Read-only snapshot that reports reads to its observer and rejects every write by throwing. Its
 * pin is released when the nesting count reaches zero: the snapshot itself counts as one, each
 * nested activation adds one, and dispose removes the snapshot's own one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot
  extends SnapshotBase
{
  public final Function1 readObserver;
  /**
   * Starts at 1 for this snapshot. Example: one nested activation makes it 2, that child's
   * deactivation makes it 1, and dispose brings it to 0 and releases the pin.
   */
  public int nestedCount;
  public ReadOnlySnapshot(long base, IdSet invalidSet, Function1 readObserver)
  {
    super(base, invalidSet);
    this.readObserver = readObserver;
    this.nestedCount = 1;
  }
  @Override
  public final Function1 getReadObserver()
  {
    return this.readObserver;
  }
  @Override
  public final boolean isReadOnly()
  {
    return true;
  }
  @Override
  public final Function1 getWriteObserver()
  {
    return null;
  }
  @Override
  public final void nestedActivated()
  {
    this.nestedCount += 1;
  }
  @Override
  public final void nestedDeactivated()
  {
    this.nestedCount -= 1;
    if (this.nestedCount == 0) {
      releasePin();
    }
  }
  @Override
  public final void dispose()
  {
    // Makes a second dispose a no-op, so the snapshot's own count is removed only once.
    if (this.disposed) {
      return;
    }
    nestedDeactivated();
    this.disposed = true;
    synchronized (SnapshotGlobals.LOCK)
    {
      releaseOnClose();
      return;
    }
  }
  @Override
  public final void recordModified(TrackedState state)
  {
    GlobalObservers observers = SnapshotGlobals.observers;
    throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
  }
  @Override
  public final void notifyObjectsInitialized() {}
  
  @Override
  public final SnapshotBase takeNestedSnapshot(Function1 localFunction1)
  {
    SnapshotGlobals.validateOpen(this);
    
    Function1 localFunction11 = this.readObserver;
    
    // The child reports reads to both the given observer and this snapshot's observer, merged into
    // one function; validateOpen runs first, before any child is created.
    localFunction1 = SnapshotGlobals.mergeObservers(localFunction1, localFunction11, true);
    
    return new ChildReadSnapshot(id, invalid, localFunction1, this);
  }
}
