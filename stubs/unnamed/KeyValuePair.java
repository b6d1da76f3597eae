// Stand-in for kotlin.Pair as R8 renamed it where MapUtils.mapOfPairs (mapOf) takes it.
package unnamed;

public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
