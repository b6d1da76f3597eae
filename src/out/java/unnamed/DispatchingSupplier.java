/*
 * A Supplier whose selector picks one of three actions on the TrackedNode it was built with.
 * Selector 0 calls update and returns Unit, and selector 1 wraps the node's offset in a
 * PackedVector. Any other value wraps the local origin transformed through the node's current
 * coordinates.
 */
package unnamed;

public final class DispatchingSupplier implements Supplier {
    public final int selector;
    public final TrackedNode owner;

    public DispatchingSupplier(TrackedNode trackedNode, int i) {
        this.selector = i;
        this.owner = trackedNode;
    }

    @Override
    public final Object get() {
        PackedVector vector1;
        switch (this.selector) {
            case 0:
                this.owner.update();
                return Unit.INSTANCE;
            case 1:
                long offset = this.owner.offset;
                PackedVector vector = new PackedVector(offset);
                vector1 = vector;
                return vector1;
            default:
                // coordinatesState may hold null, and in that case the fallback constant is used
                // instead of calling transformOffset.
                Coordinates coordinates = (Coordinates) this.owner.coordinatesState.getValue();
                // both halves of the fallback hold a NaN float, marking an unknown position
                long position = coordinates != null ? coordinates.transformOffset(0L) : 9205357640488583168L;
                PackedVector packedVector = new PackedVector(position);
                vector1 = packedVector;
                return vector1;
        }
    }
}
