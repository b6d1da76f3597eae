// Stand-in for Compose's mutableStateOf and androidx WindowCompat.setDecorFitsSystemWindows (merged by R8).
package unnamed;

public final class StateFlowUtils {
    private StateFlowUtils() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }

    public static MutableValue create(Object value) {
        return new MutableValue(value);
    }

    // WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows).
    public static void enableEdgeToEdge(android.view.Window window, boolean decorFitsSystemWindows) {
        // Platform method from API 30; WindowCompat also covers older releases.
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
