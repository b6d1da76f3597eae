package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import tech.welvaria.kate.KateApplication

/** Mode 0 ignores audio, 1 spots the wake word, 2 captures speech for transcription. */
enum class VoiceMode { OFF, WAKE, CAPTURE }

/** The listening side of the assistant: what the voice service feeds, and the chat session it replies through. */
class VoiceSession(
    private val app: KateApplication,
    val modelStore: ModelStore,
    val assistant: ChatSession,
    scope: CoroutineScope,
) {
    /**
     * Both start off. wakeWordEnabled reads the current config on every access, so a changed
     * setting takes effect without rebuilding the session.
     */
    val mode = MutableStateFlow(VoiceMode.OFF)
    val status = MutableStateFlow("off")
    /** The wake-word setting; without it listening goes straight to capture. */
    val wakeWordEnabled: Boolean
        get() = (app.getConfig().value as Config).wakeWordEnabled
}
