// Stand-in for Compose's LazyListScope: collects items(count, key, contentType, itemContent) registrations.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyListScope {
    final ArrayList<Object[]> blocks = new ArrayList<>();

    /** itemContent is (LazyListScope item scope, Integer index, Composer, Integer changed); no caller gives keys. */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            contentType.invoke(i);
            blocks.add(new Object[]{i, itemContent});
        }
    }
}
