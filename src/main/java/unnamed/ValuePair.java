package unnamed;

/**
 * Holds two values; both fields are final and set only by the constructor.
 */
public final class ValuePair {
    public final xg1 first;
    public final i01 second;

    public ValuePair(xg1 first, i01 second) {
        this.first = first;
        this.second = second;
    }
}
