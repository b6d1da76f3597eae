/*
 * Either animates an AnimatedValue to an offset built from the duration, or waits that duration
 * and offers a tick carrying it to the emitter's channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.delayedEmit(
    action: Int,
    flowCollector: AnimatedValue?,
    callback: TimedEmitter?,
    duration: Long
) {
    when (action) {
        0 -> AnimatedValue.animateTo(flowCollector as AnimatedValue, OffsetValue(duration), MotionSpecs.standard)
        else -> {
            // Wait until shortly before the deadline, then the last few milliseconds.
            Timing.pause(duration - 8L)
            Timing.pause(8L)
            val channel = (callback as TimedEmitter).channel
            // With no channel the tick is dropped.
            if (channel != null) {
                channel.offer(TickEvent(TickTime(duration)))
            }
        }
    }
}
