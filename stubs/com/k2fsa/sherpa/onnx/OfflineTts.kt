// Stand-in for sherpa-onnx's OfflineTts (Kokoro / VITS-Piper): speech is a tone per letter derived from the text, the
// speaker id and the speed; the model file named in the config must exist, as the native loader requires.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.math.PI
import kotlin.math.sin

data class OfflineTtsVitsModelConfig(
    var model: String = "",
    var tokens: String = "",
    var dataDir: String = "",
)

data class OfflineTtsKokoroModelConfig(
    var model: String = "",
    var voices: String = "",
    var tokens: String = "",
    var dataDir: String = "",
)

data class OfflineTtsModelConfig(
    var vits: OfflineTtsVitsModelConfig = OfflineTtsVitsModelConfig(),
    var kokoro: OfflineTtsKokoroModelConfig = OfflineTtsKokoroModelConfig(),
    var numThreads: Int = 1,
)

data class OfflineTtsConfig(var model: OfflineTtsModelConfig = OfflineTtsModelConfig())

class OfflineTts(assetManager: AssetManager? = null, config: OfflineTtsConfig) {
    private val kokoro = config.model.kokoro.model.isNotEmpty()
    private val rate = if (kokoro) 24000 else 22050

    /**
     * Only the model path is checked, as a plain file even when an AssetManager is given; tokens
     * and data dir are never read.
     */
    init {
        val model = if (kokoro) config.model.kokoro.model else config.model.vits.model
        require(File(model).isFile) { "model not found: $model" }
    }

    fun sampleRate(): Int = rate

    /** Words are generated and handed to the callback one by one; a callback result of 0 stops generation. */
    fun generateWithCallback(text: String, sid: Int = 0, speed: Float = 1.0f, callback: (samples: FloatArray) -> Int) {
        for (word in text.split(' ').filter { it.isNotEmpty() }) {
            if (callback(tones("$word ", sid, speed)) == 0) break
        }
    }

    private fun tones(text: String, sid: Int, speed: Float): FloatArray {
        val perChar = (rate * 6 / (100 * speed)).toInt()
        val out = FloatArray(text.length * perChar)
        text.forEachIndexed { c, ch ->
            if (!ch.isLetterOrDigit()) return@forEachIndexed
            val freq = 140.0 + (ch.lowercaseChar().code % 32) * 12 + sid * 2
            for (n in 0 until perChar) out[c * perChar + n] = (0.3 * sin(2 * PI * freq * n / rate)).toFloat()
        }
        return out
    }
}
