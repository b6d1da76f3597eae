package unnamed;

/** The bundle is downloaded and being unpacked. */
public final class UnpackingStatus extends ModelStatus {
    /**
     * The single shared instance, so identity comparison works.
     */
    public static final UnpackingStatus INSTANCE = new UnpackingStatus();

    private UnpackingStatus() {
    }
}
