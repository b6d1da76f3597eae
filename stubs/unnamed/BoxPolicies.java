// Stand-in for Compose's BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    /**
     * Ignores propagateMinConstraints, which Compose's Box measure policy honours.
     */
    public static BoxPolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
