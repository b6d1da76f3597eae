/*
 * Implements the compare-and-set primitives of CasOperations for FutureBase by locking on the
 * future itself instead of using atomic instructions. Each compareAndSet method stores the update
 * only when the field still holds the expected reference, and it reports whether the store
 * happened. The two waiter setters write plain fields without taking the lock.
 */
package unnamed;

public final class CasHelper extends CasOperations {

    @Override
    public final void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean compareAndSetListeners(FutureBase future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // The match is decided by reference identity, not equals, so an equal but distinct
            // object fails the swap.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(FutureBase future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
