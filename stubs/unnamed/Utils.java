// Stand-in for kotlin listOf / throwIndexOverflow and Compose's BorderStroke(1.dp, color), merged by R8.
package unnamed;

import java.util.List;

public final class Utils {
    private Utils() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /**
     * Ignores width and returns only the colour, unlike BorderStroke.
     */
    public static Color withAlpha(long color, float width) {
        return new Color(color);
    }
}
