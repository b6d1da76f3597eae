// Stand-in for kotlin's renamed error helpers (throws the named exception).
package unnamed;

import java.util.NoSuchElementException;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
