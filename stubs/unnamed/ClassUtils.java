// Stand-in for kotlin.io.CloseableKt.closeFinally under a merged name (same as ExceptionUtils.closeFinally).
package unnamed;

public final class ClassUtils {
    private ClassUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
