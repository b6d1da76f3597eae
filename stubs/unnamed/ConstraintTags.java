// Stand-in for WorkManager's constraint controller log tag.
package unnamed;

public final class ConstraintTags {
    public static final String TAG = "WM-NetworkRequestConstraintController";

    private ConstraintTags() {
    }
}
