// Stand-in for kotlin's math helpers under a merged name (owner of the ::min reference in MinFunction).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
