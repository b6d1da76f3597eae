/*
 * Drives a float value toward zero one frame at a time, using a vectorized animation spec.
 * animateToZero loops on the frame clock until the value's magnitude drops below 0.01, then runs
 * one extra frame to consume the rest. The value, velocity and last frame time are shared with the
 * per-frame step objects that receive this instance. isAnimating allows only one run at a time.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(spec: AnimSpec) {
    companion object {
        val ZERO: FloatVector = FloatVector(0.0f)
    }

    var value: Float = 0.0f
    var velocity: FloatVector = ZERO
    val mutex: VectorizedSpec = spec.vectorize(Converters.floatConverter)
    var isAnimating = false
    /**
     * Long.MIN_VALUE means no frame has been seen yet, and it is restored whenever a run ends.
     */
    var lastFrameNanos = Long.MIN_VALUE

    suspend fun animateToZero(animation: OffsetConsumer, onFrame: FrameDoneHandler) {
        if (isAnimating) {
            Checks.illegalState("animateToZero called while previous animation is running")
        }
        // A duration scale of zero ends the loop after a single frame.
        val durationScale = coroutineContext[ContextKeys.DURATION_SCALE]?.scaleFactor() ?: 1.0f
        isAnimating = true
        try {
            // For example, a value of 0.005 skips the loop, while 0.5 keeps it going.
            while (!(abs(value) < 0.01f)) {
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(FrameStep(this, durationScale, animation))
                onFrame.run()
                if (durationScale == 0.0f) {
                    break
                }
            }
            // Consume whatever is left in one final frame.
            if (abs(value) != 0.0f) {
                FrameClocks.frameClockOf(coroutineContext).awaitFrame(SwitchLambda(21, this, animation))
                onFrame.run()
            }
        } finally {
            // Resetting in finally also covers cancellation or failure, so a later call does not
            // trip the running check.
            lastFrameNanos = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }
}
