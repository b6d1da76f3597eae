/*
 * Runs a decay animation from a starting velocity and returns the velocity left over. Values of
 * magnitude 1 or less skip the animation and come back unchanged; otherwise the boxed value handed
 * to DecayStepLambda becomes the result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateToValue(startValue: Float, repository: FlingHandler, decayManager: ScrollTarget): Float {
    // For example 0.5f is returned at once, while 300f starts the decay.
    return if (abs(startValue) > 1.0f) {
        val sVar = FloatBox()
        sVar.value = startValue
        val lastValue = FloatBox()
        val state = AnimationStates.create(28, startValue)
        try {
            val animation = DecayStepLambda(lastValue, decayManager, sVar, repository, 1)
            SuspendCalls.runAnimation(
                state,
                DecayMotion(repository.decaySpec, Converters.floatConverter, state.valueState.value, state.velocityVector),
                Long.MIN_VALUE,
                animation
            )
        } catch (_: CancellationException) {
            // On cancellation the remaining velocity is read back from the animation state.
            sVar.value = (state.typeConverter.convertFromVector.invoke(state.velocityVector) as Number).toFloat()
        }
        // Without cancellation, the result is whatever the animation callback left in sVar.
        sVar.value
    } else {
        startValue
    }
}
