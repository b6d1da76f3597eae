package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The host's speech sink (SPEAK): each text is spoken through TtsRouter in the view model's scope. */
class SpeechSink(private val scope: CoroutineScope, private val router: TtsRouter) {
    fun emit(text: String) {
        // Each text gets its own coroutine, so emit returns at once without waiting for speech.
        scope.launch { router.speak(text) }
    }
}
