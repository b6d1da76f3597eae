/*
 * Computes a value on first access and caches it in e, treating the DefaultFilters.r object in e
 * as not yet computed. getValue returns e as soon as it differs from that sentinel. Otherwise it
 * runs the initializer and publishes the result with compareAndSet through VALUE_UPDATER.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy value whose initializer result is published with a compare-and-set on field {@code e}.
 */
public final class LazyImpl implements ws0, Serializable {
    public volatile nd0 initializer;
    public volatile Object e;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyImpl.class, Object.class, "e");

    @Override
    public final Object getValue() {
        Object obj = this.e;
        DefaultFilters uninitialized = DefaultFilters.r;
        if (obj != uninitialized) {
            return obj;
        }
        nd0 function0 = this.initializer;
        if (function0 != null) {
            // Several threads may run the initializer at once. Only the first compareAndSet wins,
            // and the others leave the loop and return the winner's value from e.
            Object computed = function0.a();
            do {
                if (VALUE_UPDATER.compareAndSet(this, uninitialized, computed)) {
                    // The initializer is dropped only after the value is published, so later calls
                    // never see it.
                    this.initializer = null;
                    return computed;
                }
            } while (VALUE_UPDATER.get(this) == uninitialized);
        }
        return this.e;
    }

    @Override
    public final String toString() {
        // Checks e first, so toString never runs the initializer.
        return this.e != DefaultFilters.r ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
