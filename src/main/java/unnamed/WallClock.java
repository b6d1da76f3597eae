package unnamed;

/** The conversation repository's clock: wall time in milliseconds. */
public final class WallClock {
    public long now() {
        // Wall time follows the device clock and can jump when it is set, unlike a monotonic
        // clock.
        return System.currentTimeMillis();
    }
}
