package unnamed;

/** Not on the device. */
public final class MissingStatus extends ModelStatus {
    /**
     * Singleton, so it can be matched by identity.
     */
    public static final MissingStatus INSTANCE = new MissingStatus();

    private MissingStatus() {
    }
}
