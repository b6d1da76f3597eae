/*
 * Streams microphone audio as float sample chunks into a flow collector, after checking the
 * permission and building an AudioRecord. Echo cancellation and noise suppression are attached to
 * the recorder's audio session only when the device reports them available. The read loop ends
 * only when an exception, such as coroutine cancellation, leaves it, and the finally block then
 * releases the effects, stops the recorder and releases it.
 */
package unnamed

import android.media.AudioRecord
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import kotlinx.coroutines.flow.FlowCollector

class AudioCapture(
    val permissionChecker: PermissionChecker
) {
    suspend fun invoke(collector: FlowCollector<FloatArray>) {
        if (!permissionChecker.isGranted()) {
            error("RECORD_AUDIO not granted")
            return
        }

        val minBufferSize =
            AudioRecord.getMinBufferSize(16000, 16, 4)

        // The buffer is never smaller than 16384; for example, a reported minimum of 4096 gives
        // 16384.
        val bufferSize = maxOf(minBufferSize, 16384)

        val recorder = AudioRecord(
            6,
            16000,
            16,
            4,
            bufferSize
        )

        // A recorder that failed to initialise is released and fails here, before any effects are
        // attached or capture starts.
        if (recorder.state != 1) {
            recorder.release()
            error("AudioRecord init failed")
            return
        }

        var aec: AcousticEchoCanceler? = null

        if (AcousticEchoCanceler.isAvailable()) {
            aec = AcousticEchoCanceler.create(recorder.audioSessionId)
            aec?.enabled = true
        }

        var suppressor: NoiseSuppressor? = null

        if (NoiseSuppressor.isAvailable()) {
            suppressor = NoiseSuppressor.create(recorder.audioSessionId)

            if (suppressor != null) {
                suppressor.enabled = true
            }
        }

        try {

            recorder.startRecording()

            val buffer = FloatArray(512)

            while (true) {

                val count =
                    recorder.read(buffer, 0, buffer.size, 0)

                if (count > 0) {

                    // Copying just count samples keeps each emitted array apart from the reused
                    // buffer.
                    val copy = buffer.copyOf(count)

                    collector.emit(copy)
                }
            }

        } finally {

            aec?.release()
            suppressor?.release()

            // Errors from stop are swallowed so release still runs.
            try {
                recorder.stop()
            } catch (e: Throwable) {
            }

            recorder.release()
        }
    }
}
