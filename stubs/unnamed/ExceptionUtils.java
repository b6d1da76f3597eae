// Stand-in for kotlin.io.CloseableKt.closeFinally under a merged name.
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
