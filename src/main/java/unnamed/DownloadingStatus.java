/*
 * Carries a model's download progress as a status value, which the setup screen shows as a rounded
 * percentage; equality compares progress with ==, and hashing uses the same float.
 */
package unnamed;

/** Downloading; {@link #progress} runs from 0 to 1. */
public final class DownloadingStatus extends ModelStatus {
    public final float progress;

    public DownloadingStatus(float progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadingStatus && ((DownloadingStatus) other).progress == progress;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(progress);
    }
}
