// Stand-in for kotlinx.coroutines' launch$default (and, merged by R8, other library helpers).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    // Compose's Modifier.padding(start, top, end, bottom), padding(horizontal, vertical) and padding(all), merged
    // into this facade by R8.
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return m.then(Modifier.of(s -> s.pad(start, top, end, bottom)));
    }

    public static Modifier paddingWith(Modifier m, float horizontal, float vertical, int mask) {
        return padding(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static Modifier paddingAll(Modifier m, float all) {
        return padding(m, all, all, all, all, 0);
    }
}
