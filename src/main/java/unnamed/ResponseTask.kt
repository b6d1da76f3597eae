package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A reply to a final transcript: [ChatSession.sendMessage] from voice. */
class ResponseTask(
    private val assistant: ChatSession,
    private val text: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * completion and kind are not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        assistant.sendMessage(text, true)
    }
}
