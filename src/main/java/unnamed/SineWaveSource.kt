/*
 * Simulates a speaking level without audio: speak publishes a pulsing value to the StateFlow every
 * 33 ms for a time scaled to the word count, until that time ends or stop sets the volatile flag,
 * and both paths leave the level at zero.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.sin
import kotlin.random.Random

class SineWaveSource : Speaker2 {
    override val id: String
        get() = "dummy"

    @Volatile
    private var cancelled = false
    private val _level = MutableStateFlow(0f)

    override fun getState(): StateFlow<Float> = _level

    override suspend fun speak(text: String) {
        // Clearing the flag at the start means a stop called before speak begins is ignored.
        cancelled = false
        val words = text.split(" ").count { !it.isBlank() }
        // Blank pieces from repeated spaces are not counted, and each word adds 320 ms with a 400
        // ms floor, so one word runs 400 ms and three words run 960 ms.
        val duration = (words * 320L).coerceAtLeast(400L)
        val stepMs = 33L
        var elapsed = 0L

        while (elapsed < duration && !cancelled) {
            val t = elapsed / 1000f
            // The sine term spans 0.1 to 1.0 and the jitter 0.7 to 1.0, so their product stays
            // within 0.07 to 1.0.
            val sine = sin(t * 9f) * 0.45f + 0.55f
            val jitter = Random.nextFloat() * 0.3f + 0.7f
            _level.value = (jitter * sine).coerceIn(0f, 1f)

            delay(stepMs)
            elapsed += stepMs
        }

        _level.value = 0f
    }

    override fun stop() {
        cancelled = true
        _level.value = 0f
    }
}
