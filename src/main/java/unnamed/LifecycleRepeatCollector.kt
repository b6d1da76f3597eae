/*
 * Maps a subscriber count to sharing commands. Any positive count emits START at once. Zero emits
 * STOP after a zero delay, and the replay-cache reset follows only after a
 * Long.MAX_VALUE-millisecond delay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class LifecycleRepeatCollector(
    private val owner: Any?,
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(value: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) {
            value.emit(SharingCommand.START)
            return
        }
        delay(0L)
        value.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        value.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
