/*
 * A suspend block that, run in a coroutine scope, calls voiceServiceToggle on that scope with the
 * depth, host and enabled flag fixed at construction.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The host's switches (DispatchFunction2 kinds 4-6): voiceServiceToggle at depth `depth` (0..2). */
class BooleanLaunchBlock(
    private val host: CoroutineHost,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val depth: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.voiceServiceToggle(depth, host, enabled)
    }
}
