/*
 * Declares time-based scheduling: resuming a cancellable continuation, or running a block in a
 * context and returning a disposable handle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedScheduler {
    void scheduleResume(long timeMillis, CancellableContinuation continuation);

    DisposableHandle scheduleTask(long timeMillis, Runnable block, CoroutineContext context);
}
