// Stand-in for sherpa-onnx's Vad (silero VAD): speech is decided from the energy of each 512-sample window.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import kotlin.math.sqrt

data class SileroVadModelConfig(
    var model: String = "",
    var threshold: Float = 0.5F,
    var minSilenceDuration: Float = 0.25F,
    var minSpeechDuration: Float = 0.25F,
    var windowSize: Int = 512,
    var maxSpeechDuration: Float = 5.0F,
)

data class VadModelConfig(
    var sileroVadModelConfig: SileroVadModelConfig = SileroVadModelConfig(),
    var sampleRate: Int = 16000,
)

class SpeechSegment(val samples: FloatArray)

/**
 * The config's model path is never read, so no silero file is needed, while sherpa-onnx loads the
 * model from it.
 */
class Vad(assetManager: AssetManager? = null, private val config: VadModelConfig) {
    private val silero = config.sileroVadModelConfig
    // Silero's threshold is a probability; 0.5 maps to an RMS of 0.02 here.
    private val rmsThreshold = 0.04f * silero.threshold
    private val segments = ArrayDeque<SpeechSegment>()
    private val current = ArrayList<Float>()
    private val window = ArrayList<Float>()
    private var speaking = false
    private var quietSamples = 0

    fun acceptWaveform(samples: FloatArray) {
        for (s in samples) {
            window.add(s)
            if (window.size == silero.windowSize) processWindow()
        }
    }

    private fun processWindow() {
        val rms = sqrt(window.sumOf { (it * it).toDouble() } / window.size).toFloat()
        val rate = config.sampleRate
        if (rms >= rmsThreshold) {
            if (!speaking) current.clear()
            speaking = true
            quietSamples = 0
            current.addAll(window)
        } else if (speaking) {
            current.addAll(window)
            quietSamples += window.size
            if (quietSamples >= silero.minSilenceDuration * rate) finishSegment(rate)
        }
        if (speaking && current.size >= silero.maxSpeechDuration * rate) finishSegment(rate)
        window.clear()
    }

    private fun finishSegment(rate: Int) {
        val voiced = current.size - quietSamples
        if (voiced >= silero.minSpeechDuration * rate) {
            segments.addLast(SpeechSegment(current.toFloatArray()))
        }
        current.clear()
        speaking = false
        quietSamples = 0
    }

    fun isSpeechDetected(): Boolean = speaking

    fun empty(): Boolean = segments.isEmpty()

    fun front(): SpeechSegment = segments.first()

    fun pop() {
        segments.removeFirst()
    }

    fun clear() {
        segments.clear()
        current.clear()
        window.clear()
        speaking = false
        quietSamples = 0
    }
}
