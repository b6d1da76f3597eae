// Stand-in for Compose's BoxScope.align(alignment).
package unnamed;

public final class Aligners {
    private Aligners() {
    }

    /**
     * Static here, while Compose's align is only available inside a BoxScope.
     */
    public static Modifier align(Alignment alignment) {
        return Modifier.of(s -> s.gravity = alignment.gravity);
    }
}
