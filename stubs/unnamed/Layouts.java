// Stand-in for Compose's RowKt.rowMeasurePolicy.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    /**
     * Unlike Compose, nothing is remembered; each call builds a new policy.
     */
    public static RowPolicy rememberRow(Arrangement arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
