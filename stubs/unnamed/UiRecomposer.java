// Stand-in for Compose's Recomposer: live compositions recompose on the main looper after a state change.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

final class UiRecomposer {
    private UiRecomposer() {
    }

    static final CopyOnWriteArrayList<UiComposition> LIVE = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean SCHEDULED = new AtomicBoolean();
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

    static void invalidate() {
        if (!LIVE.isEmpty() && SCHEDULED.compareAndSet(false, true)) {
            handler().post(() -> {
                SCHEDULED.set(false);
                for (UiComposition composition : LIVE) {
                    composition.compose();
                }
            });
        }
    }
}
