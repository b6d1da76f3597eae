// Stand-in for small kotlin/androidx helpers under a merged name: one-line delegations.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Room's getColumnIndexOrThrow under a merged name (same as StatementUtils.columnIndexOrThrow). */
    public static int columnIndex(DbStatement statement, String name) {
        return StatementUtils.columnIndexOrThrow(statement, name);
    }

    /** androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: the owner tag on the view or a parent. */
    public static Object findSavedStateRegistryOwner(android.view.View view) {
        return ViewTreeTags.find(view, tech.welvaria.kate.R.id.view_tree_saved_state_registry_owner);
    }
}
