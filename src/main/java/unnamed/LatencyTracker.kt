/*
 * Times the steps of one turn: begin stamps the start and resets the timings to that name at 0.
 * Each mark adds its elapsed milliseconds since then; marking a name again overwrites it.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow

/** Milliseconds from the last begin(name) to each mark(name) of one turn. */
class LatencyTracker {
    private var startedAt = 0L
    val timings = MutableStateFlow<Map<String, Long>>(emptyMap())
    val lastTimings = MutableStateFlow<Map<String, Long>>(emptyMap())

    fun begin(name: String) {
        startedAt = SystemClock.elapsedRealtime()
        timings.value = mapOf(name to 0L)
    }

    fun mark(name: String) {
        timings.value = timings.value + (name to SystemClock.elapsedRealtime() - startedAt)
    }
}
