// Stand-in for Compose's TextUnit (n.sp): the float size with a flag bit set (0 = unspecified).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static float size(long unit, float fallback) {
        return (unit & 0x100000000L) != 0 ? Float.intBitsToFloat((int) unit) : fallback;
    }
}
