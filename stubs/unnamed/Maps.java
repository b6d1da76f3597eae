// Stand-in for kotlin.collections.MapsKt.getValue with R8's argument order.
package unnamed;

import java.util.Map;

public final class Maps {
    private Maps() {
    }

    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
