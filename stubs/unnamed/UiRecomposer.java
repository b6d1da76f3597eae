// Stand-in for Compose's Recomposer and snapshot read tracking: a state read while a composition composes marks
// that composition as its reader; a change of the state recomposes its readers on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

final class UiRecomposer {
    private UiRecomposer() {
    }

    /** The composition composing on this thread, if any. */
    static final ThreadLocal<UiComposition> CURRENT = new ThreadLocal<>();
    private static Handler handler;

    static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** The main-looper dispatcher effects run on (Compose's AndroidUiDispatcher). */
    static CoroutineDispatcher dispatcher() {
        Executor main = command -> handler().post(command);
        return ExecutorsKt.from(main);
    }
}
