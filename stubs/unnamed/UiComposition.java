// Stand-in for Compose's Composition: one composer over a host view and its effect scope, composed again on the
// main looper when a state it read changes.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

final class UiComposition {
    final HostViewBase host;
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(UiRecomposer.dispatcher()));
    final ComposeContext composer;
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private volatile boolean disposed;

    UiComposition(HostViewBase host) {
        this.host = host;
        this.composer = new ComposeContext(host.getContext(), scope);
    }

    /** Schedules a recomposition; false once disposed (the state then forgets this reader). */
    boolean invalidate() {
        if (disposed) {
            return false;
        }
        // A coalesced recomposition is posted to the main looper; Compose's Recomposer instead
        // waits for the next frame.
        if (scheduled.compareAndSet(false, true)) {
            UiRecomposer.handler().post(() -> {
                scheduled.set(false);
                if (!disposed) {
                    compose();
                }
            });
        }
        return true;
    }

    void compose() {
        if (UiRecomposer.CURRENT.get() == this) {
            invalidate();
            return;
        }
        UiComposition outer = UiRecomposer.CURRENT.get();
        UiRecomposer.CURRENT.set(this);
        try {
            composer.beginPass(host);
            host.Content(composer, 0);
            composer.endPass();
        } finally {
            UiRecomposer.CURRENT.set(outer);
        }
    }

    void dispose() {
        disposed = true;
        composer.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }
}
