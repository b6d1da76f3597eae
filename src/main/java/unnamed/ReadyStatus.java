package unnamed;

/** Downloaded, unpacked and verified by its manifest marker. */
public final class ReadyStatus extends ModelStatus {
    public static final ReadyStatus INSTANCE = new ReadyStatus();

    private ReadyStatus() {
    }
}
