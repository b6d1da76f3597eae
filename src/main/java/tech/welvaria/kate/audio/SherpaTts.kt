/*
 * Speaks text on the device with a sherpa-onnx OfflineTts, either a Kokoro model whose speaker is
 * picked by sid or a Piper (VITS) model, loaded once when the object is built. Each speak call
 * opens a new streaming float AudioTrack at the model's sample rate, publishes it on the shared
 * lock, and blocks on the IO dispatcher while generation hands sample chunks to SampleSink. stop
 * may run on another thread: it sets the lock's flag and pauses and flushes whatever track is
 * published. The lock also holds the output level that getState exposes.
 */
package tech.welvaria.kate.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsKokoroModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import tech.welvaria.kate.KateApplication
import unnamed.Config
import unnamed.Lock
import unnamed.ModelCatalog
import unnamed.Speaker2
import java.io.File

/**
 * A sherpa-onnx offline speech engine (Kokoro or Piper) loaded once from its model folder. Samples are played
 * through [lock]'s AudioTrack by [SampleSink], which also drives the output level.
 */
class SherpaTts private constructor(dir: File, @JvmField var sid: Int, @JvmField val lock: Lock, kokoro: Boolean) : Speaker2 {
    @JvmField
    @Volatile
    var muted = false

    override val id: String = if (kokoro) "kokoro" else "piper"

    /**
     * The model is loaded once here, and every speak call reuses the same engine.
     */
    private val tts = OfflineTts(null, OfflineTtsConfig(model = if (kokoro) kokoroModel(dir) else piperModel(dir)))

    /** Kokoro: the router's shared playback lock and the speaker id chosen by the voice setting. */
    constructor(dir: File, sid: Int, lock: Lock) : this(dir, sid, lock, true)

    /** Piper: the voice model the app's model store holds. */
    constructor(context: Context, config: Config) :
        this((context.applicationContext as KateApplication).getModelStore().modelFile(ModelCatalog.VOICE_MODEL_2), 0, Lock(), false)

    override fun getState(): StateFlow<Float> = lock.level

    override suspend fun speak(text: String) = withContext(Dispatchers.IO) {
        // stop sets this flag; each utterance clears it first, so the flag reflects only the
        // current one.
        lock.stopped = false
        val rate = tts.sampleRate()
        // The buffer is the larger of the platform minimum and 16384 bytes, which is 4096 float
        // samples at four bytes each; for example, a minimum of 7680 bytes gives 16384.
        val minBuffer = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_FLOAT)
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            .setAudioFormat(
                AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_FLOAT).setSampleRate(rate)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
            )
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(maxOf(minBuffer, 4096 * 4))
            .build()
        // The track is published before playback so that stop, called from another thread, can
        // reach it while generation is still running.
        lock.track = track
        try {
            track.play()
            // This blocks until the whole text is synthesized, passing each chunk of samples to
            // SampleSink; sid picks the speaker and 1.0f is normal speed.
            @Suppress("UNCHECKED_CAST")
            tts.generateWithCallback(text, sid, 1.0f, SampleSink(this@SherpaTts) as (FloatArray) -> Int)
        } finally {
            // The track is unpublished before it is stopped and released, so a later stop finds
            // null instead of a released track.
            lock.track = null
            try {
                // stop throws IllegalStateException on a track that never initialized; ignoring it
                // lets release still run.
                track.stop()
            } catch (_: IllegalStateException) {
            }
            track.release()
            lock.level.value = 0f
        }
    }

    override fun stop() {
        lock.stopped = true
        try {
            // Pausing and then flushing discards the audio already queued, so speech ends at once,
            // while the running speak call still releases the track.
            lock.track?.pause()
            lock.track?.flush()
        } catch (_: IllegalStateException) {
        }
        lock.level.value = 0f
    }

    private companion object {
        fun kokoroModel(dir: File) = OfflineTtsModelConfig(
            kokoro = OfflineTtsKokoroModelConfig(
                model = File(dir, "model.onnx").path,
                voices = File(dir, "voices.bin").path,
                tokens = File(dir, "tokens.txt").path,
                dataDir = File(dir, "espeak-ng-data").path,
            ),
            numThreads = 2,
        )

        /**
         * Piper takes the first .onnx file that the directory listing returns, in the file
         * system's order, and falls back to model.onnx when there is none or the folder cannot be
         * listed.
         */
        fun piperModel(dir: File) = OfflineTtsModelConfig(
            vits = OfflineTtsVitsModelConfig(
                model = dir.listFiles { f -> f.name.endsWith(".onnx") }?.firstOrNull()?.path ?: File(dir, "model.onnx").path,
                tokens = File(dir, "tokens.txt").path,
                dataDir = File(dir, "espeak-ng-data").path,
            ),
            numThreads = 2,
        )
    }
}
