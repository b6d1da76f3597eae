// Stand-in for androidx's ContextCompat.checkSelfPermission under a merged name.
package unnamed;

public final class CompatUtils {
    private CompatUtils() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
