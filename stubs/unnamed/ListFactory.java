// Stand-in for kotlin.collections' listOf(x) / listOf(vararg) under merged names: delegations to kotlin's own.
package unnamed;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List singleton(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static List fromArray(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
