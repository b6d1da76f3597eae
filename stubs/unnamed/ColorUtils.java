// Stand-in for Compose's Color.copy(alpha = a) on ARGB colours.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(long color, float alpha) {
        return ((long) Math.round(alpha * 255f) << 24) | (color & 0xFFFFFFL);
    }
}
