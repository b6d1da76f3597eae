/*
 * A fixed-size segment of atomic slots, sized SemaphoreSegments.SIZE, that extends ww1. g writes
 * the CLOSED marker into a slot and then calls h. toString shows field d and hashCode().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ww1 {
    public final AtomicReferenceArray g;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.g = new AtomicReferenceArray(SemaphoreSegments.SIZE);
    }

    @Override
    public final int f() {
        return SemaphoreSegments.SIZE;
    }

    @Override
    public final void g(int index, CoroutineScope2 context) {
        this.g.set(index, SemaphoreSegments.CLOSED);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.d + ", hashCode=" + hashCode() + ']';
    }
}
