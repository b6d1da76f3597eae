package unnamed;

import java.util.Objects;

/**
 * Wraps the Throwable that ended a future; the cause is never null.
 */
public final class FailedResult {
    public final Throwable cause;

    static {
        new FailedResult(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    }

    public FailedResult(Throwable throwable) {
        boolean enabled = FutureState.enabled;
        // A null throwable throws here, so cause is always set.
        Objects.requireNonNull(throwable);
        cause = throwable;
    }
}
