// Stand-in for Compose's Composition: one composer over a host view, its effect scope, composed again on change.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

final class UiComposition {
    final HostViewBase host;
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(UiRecomposer.dispatcher()));
    final ComposeContext composer;
    private boolean composing;

    UiComposition(HostViewBase host) {
        this.host = host;
        this.composer = new ComposeContext(host.getContext(), scope);
        UiRecomposer.LIVE.add(this);
    }

    void compose() {
        if (composing) {
            UiRecomposer.invalidate();
            return;
        }
        composing = true;
        try {
            composer.beginPass(host);
            host.Content(composer, 0);
            composer.endPass();
        } finally {
            composing = false;
        }
    }

    void dispose() {
        UiRecomposer.LIVE.remove(this);
        composer.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }
}
