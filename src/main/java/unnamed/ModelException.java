package unnamed;

/** The failed status (not a Throwable): the download, unpacking or verification failed with {@link #message}. */
public final class ModelException extends ModelStatus {
    public final String message;

    /**
     * message must be non-null, because equals and hashCode call it.
     */
    public ModelException(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Two failures with the same message compare equal.
        return other instanceof ModelException && message.equals(((ModelException) other).message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }
}
