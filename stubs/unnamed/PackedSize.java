// Stand-in for Compose's Size value class: width and height float bits packed in one long.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
