/*
 * An immutable pair of a long timestamp and an arbitrary value.
 */
package unnamed;

public final class TimestampedValue {
    public final long timestamp;

    public final Object value;

    public TimestampedValue(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
