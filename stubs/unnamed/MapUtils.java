// Stand-in for kotlin.collections.MapsKt helpers under merged names: one-line delegations to kotlin's own.
package unnamed;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOfPairs(KeyValuePair[] pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(capacityFor(pairs.length));
        for (KeyValuePair pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
