package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import tech.welvaria.kate.KateApplication

/** ChatSession's responder (kind 22): the reply from the app's model router. */
class SuspendTask(private val app: KateApplication, completion: Continuation<*>?, kind: Int) {
    /**
     * Read from the app's lazy on each access rather than kept here.
     */
    private val models: SmartModelStore
        get() = app.smartModelsLazy.value as SmartModelStore

    suspend fun respond(text: String): String? = models.respond(text)

    val chunks: Flow<String>
        get() = models.chunks
}
