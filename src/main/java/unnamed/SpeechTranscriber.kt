/*
 * Declares the events a transcription pipeline reports: speech started, partial text and final
 * text. It also holds one utterance's capture state, along with a Silero voice activity detector
 * and an offline transducer recognizer. Both are configured for 16000 Hz audio. The capture fields
 * are public and mutable, so they are meant to be driven by whoever feeds audio. transcribe is the
 * only synchronized member, and it decodes a whole sample array in one pass.
 */
package unnamed

import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig
import com.k2fsa.sherpa.onnx.SileroVadModelConfig
import com.k2fsa.sherpa.onnx.Vad
import com.k2fsa.sherpa.onnx.VadModelConfig
import java.io.File

sealed interface SpeechEvent

object SpeechStarted : SpeechEvent

class PartialTranscript(val text: String) : SpeechEvent

class FinalTranscript(val text: String) : SpeechEvent

/** Capture state of one utterance: the silero VAD, the rolling buffer for partial results and the recognizer. */
class SpeechTranscriber(vadModel: File, recognizerDir: File) {
    var inSpeech = false
    var pendingSamples = 0
    /** A partial transcript every half second of speech. */
    val partialInterval = 8000
    val buffer = ArrayDeque<Float>()
    /**
     * The detector uses the same 16000 Hz rate that transcribe passes to the recognizer, so the
     * samples handed to both must already be at that rate.
     */
    val vad = Vad(null, VadModelConfig(SileroVadModelConfig(model = vadModel.path), sampleRate = 16000))
    private val recognizer = OfflineRecognizer(
        null,
        OfflineRecognizerConfig(
            modelConfig = OfflineModelConfig(
                transducer = OfflineTransducerModelConfig(
                    encoder = File(recognizerDir, "encoder-epoch-99-avg-1.int8.onnx").path,
                    decoder = File(recognizerDir, "decoder-epoch-99-avg-1.onnx").path,
                    joiner = File(recognizerDir, "joiner-epoch-99-avg-1.int8.onnx").path,
                ),
                tokens = File(recognizerDir, "tokens.txt").path,
                numThreads = 2,
            ),
        ),
    )

    /**
     * Synchronized so that only one caller at a time uses the recognizer. Each call creates its
     * own stream, decodes it, reads the text, releases the stream and trims surrounding whitespace
     * from the result.
     */
    @Synchronized
    fun transcribe(samples: FloatArray): String {
        val stream = recognizer.createStream()
        stream.acceptWaveform(samples, 16000)
        recognizer.decode(stream)
        val text = recognizer.getResult(stream).text
        stream.release()
        return text.trim()
    }
}
