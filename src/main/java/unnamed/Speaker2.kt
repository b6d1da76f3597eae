package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A speech output engine: the router, the sherpa-onnx engines and the silent engine. */
interface Speaker2 {
    val id: String

    /** Output level, 0..1, following what is being played. */
    fun getState(): StateFlow<Float>

    suspend fun speak(text: String)

    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun stop()
}
