package unnamed

import kotlinx.coroutines.coroutineScope
import tech.welvaria.kate.KateApplication

/** ChatSession's event tracker (kind 3): each turn is saved by saveTurn through the app's CommandHandler. */
class AppCallback(kind: Int, private val app: KateApplication) {
    suspend fun record(role: String, text: String, model: String?, latency: Long?) = coroutineScope {
        // A null model is stored as an empty string. The kind argument is ignored.
        saveTurn(app.commandHandlerLazy.value as CommandHandler, role, text, model ?: "", latency)
    }
}
