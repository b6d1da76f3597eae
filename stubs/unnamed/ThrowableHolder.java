// Stand-in for kotlin.Result.Failure: holds the exception a runCatching block threw.
package unnamed;

public final class ThrowableHolder {
    public final Throwable exception;

    public ThrowableHolder(Throwable exception) {
        this.exception = exception;
    }
}
