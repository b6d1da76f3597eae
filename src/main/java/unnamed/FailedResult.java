/*
 * Wraps a non-null Throwable as a failure value.
 */
package unnamed;

import java.util.Objects;

public final class FailedResult {
    public final Throwable cause;

    static {
        // Loading the class builds one instance and discards it.
        new FailedResult(new Throwable("Failure occurred while trying to finish a future."));
    }

    public FailedResult(Throwable throwable) {
        Objects.requireNonNull(throwable);
        cause = throwable;
    }
}
