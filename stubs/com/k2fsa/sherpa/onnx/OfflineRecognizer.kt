// Stand-in for sherpa-onnx's OfflineRecognizer: the text is spelled from the audio itself. Each voiced run is a word;
// each 150 ms of it a syllable picked by its zero-crossing rate (consonant) and loudness (vowel).
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import kotlin.math.sqrt

data class OfflineTransducerModelConfig(var encoder: String = "", var decoder: String = "", var joiner: String = "")

data class OfflineModelConfig(
    var transducer: OfflineTransducerModelConfig = OfflineTransducerModelConfig(),
    var tokens: String = "",
    var numThreads: Int = 1,
)

data class OfflineRecognizerConfig(var modelConfig: OfflineModelConfig)

class OfflineRecognizerResult(val text: String)

class OfflineStream {
    internal var samples = FloatArray(0)
    internal var sampleRate = 16000

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        this.samples += samples
        this.sampleRate = sampleRate
    }

    /**
     * Does nothing here; sherpa-onnx frees the stream's native memory.
     */
    fun release() {}
}

class OfflineRecognizer(assetManager: AssetManager? = null, config: OfflineRecognizerConfig) {
    private val results = HashMap<OfflineStream, String>()

    fun createStream(): OfflineStream = OfflineStream()

    fun decode(stream: OfflineStream) {
        val chunk = stream.sampleRate * 15 / 100
        val words = ArrayList<String>()
        val word = StringBuilder()
        var i = 0
        while (i < stream.samples.size) {
            val end = minOf(i + chunk, stream.samples.size)
            var sum = 0.0
            var crossings = 0
            for (j in i until end) {
                sum += stream.samples[j] * stream.samples[j]
                if (j > i && (stream.samples[j] >= 0f) != (stream.samples[j - 1] >= 0f)) crossings++
            }
            val rms = sqrt(sum / (end - i))
            if (rms >= 0.02) {
                word.append(CONSONANTS[crossings % CONSONANTS.length]).append(VOWELS[(rms * 20).toInt() % VOWELS.length])
            } else if (word.isNotEmpty()) {
                words.add(word.toString())
                word.clear()
            }
            i = end
        }
        if (word.isNotEmpty()) words.add(word.toString())
        results[stream] = words.joinToString(" ")
    }

    /**
     * Removing the entry means a second call gives empty text, while sherpa-onnx reads the
     * stream's result again on each call.
     */
    fun getResult(stream: OfflineStream): OfflineRecognizerResult = OfflineRecognizerResult(results.remove(stream) ?: "")

    private companion object {
        const val CONSONANTS = "ktmsnlrvdb"
        const val VOWELS = "aeiou"
    }
}
