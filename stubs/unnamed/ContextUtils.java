// Stand-in for kotlin.coroutines.CoroutineContext.plus under a merged name.
package unnamed;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }
}
