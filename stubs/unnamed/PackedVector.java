// Stand-in for Compose's Offset value class: x in the high 32 bits, y in the low 32 bits (float bits).
package unnamed;

public final class PackedVector {
    public final long packedValue;

    public PackedVector(long packedValue) {
        this.packedValue = packedValue;
    }
}
