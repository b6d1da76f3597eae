/*
 * Collects the given flow into a ResumeSignal bound to signal. A variant of 0 selects ResumeSignal
 * code 1, and any other value selects code 3.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ResumeSignalAction(
    private val action: Flow<*>,
    private val signal: MutableValue,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> action.collect(ResumeSignal(signal, 1))
            else -> action.collect(ResumeSignal(signal, 3))
        }
    }
}
