/*
 * Runs prompts through a MediaPipe LlmInference engine built lazily from the file ModelStore holds
 * for the spec. stream installs a sink, then starts async generation. The engine's result listener
 * hands each partial result to whichever sink is current. The flow closes on the done flag and
 * clears the sink when collection ends.
 */
package unnamed

import android.content.Context
import com.google.mediapipe.tasks.genai.llminference.LlmInference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/** An on-device LLM (MediaPipe LLM inference) over one downloaded model; loaded on first use, then reused. */
class LocalModel(
    private val context: Context,
    private val modelStore: ModelStore,
    private val spec: ModelSpec,
    @JvmField val name: String,
) {
    /**
     * Volatile so the result listener sees the sink that stream sets and clears.
     */
    @Volatile
    private var sink: ((String, Boolean) -> Unit)? = null
    private var engine: LlmInference? = null

    fun isReady(): Boolean = modelStore.isDone(spec)

    /** The reply to [prompt], streamed in the pieces the model produces. */
    fun stream(prompt: String): Flow<String> = callbackFlow {
        sink = { part, done ->
            trySend(part)
            if (done) close()
        }
        load().generateResponseAsync(prompt)
        awaitClose { sink = null }
    }.buffer(Channel.UNLIMITED).flowOn(Dispatchers.IO)

    @Synchronized
    private fun load(): LlmInference = engine ?: run {
        val file = modelStore.modelFile(spec)
        // For a folder, the first regular file listed is used, in unspecified order; an empty
        // folder falls back to the folder's own path.
        val path = if (file.isDirectory) file.listFiles()?.firstOrNull { it.isFile }?.path ?: file.path else file.path
        val options = LlmInference.LlmInferenceOptions.builder()
            .setModelPath(path)
            .setMaxTokens(1024)
            .setResultListener { part, done -> sink?.invoke(part, done) }
            .build()
        LlmInference.createFromOptions(context, options).also { engine = it }
    }
}
