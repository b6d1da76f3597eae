/*
 * Handles each block of audio samples according to the session's voice mode. Ordinal 0 ignores the
 * audio. Ordinal 1 runs keyword spotting when the wake word is enabled, and on a hit resets the
 * recognizer and switches to capture. Ordinal 2 feeds the voice activity detector and gathers
 * start, partial and final events into a list. That list is applied to status and assistant state
 * only after the detector queue has been drained. A final transcript always returns the mode to
 * wake, and a non-blank one launches a response task.
 */
package unnamed

import com.k2fsa.sherpa.onnx.KeywordSpotter
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.SpeechSegment
import com.k2fsa.sherpa.onnx.Vad
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class VoiceActivityCollector(
    @JvmField val owner: Any?,
    @JvmField val speechFlow: Any?,
    @JvmField val pipeline: Any?,
    @JvmField val stateIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            else -> {
                val samples = value as FloatArray
                val recognizer = pipeline as SpeechTranscriber
                val session = owner as VoiceSession
                val mode = session.mode
                val status = session.status
                val assistant = session.assistant
                when (mode.value.ordinal) {
                    0 -> Unit
                    1 -> if (session.wakeWordEnabled) {
                        val detector = speechFlow as KeywordSpotterSession
                        val spotter: KeywordSpotter = detector.spotter
                        val stream: OnlineStream = detector.stream
                        // The rate is fixed at 16000, so incoming blocks must already be sampled
                        // at that rate.
                        stream.acceptWaveform(samples, 16000)
                        var detected = false
                        // Decodes every ready frame in one call. Any non-empty keyword resets the
                        // spotter stream and sets the flag, and the loop keeps draining.
                        while (spotter.isReady(stream)) {
                            spotter.decode(stream)
                            if (spotter.getResult(stream).keyword.length > 0) {
                                spotter.reset(stream)
                                detected = true
                            }
                        }
                        // Clears the speech flag, counter, buffer and detector before capture
                        // starts, so audio heard before the wake word is not transcribed.
                        if (detected) {
                            assistant.reset()
                            assistant.startListening()
                            recognizer.inSpeech = false
                            recognizer.pendingSamples = 0
                            recognizer.buffer.clear()
                            recognizer.vad.clear()
                            mode.value = VoiceMode.CAPTURE
                            status.value = "listening"
                        }
                    }
                    2 -> {
                        val buffer = recognizer.buffer
                        val vad: Vad = recognizer.vad
                        val events = ArrayList<SpeechEvent>()
                        vad.acceptWaveform(samples)
                        // Silent blocks still reach the detector but are not buffered or counted.
                        if (vad.isSpeechDetected()) {
                            if (!recognizer.inSpeech) {
                                recognizer.inSpeech = true
                                events.add(SpeechStarted)
                            }
                            for (sample in samples) {
                                buffer.addLast(sample)
                            }
                            // The counter tracks samples since the last partial. For example, with
                            // a partialInterval of 8000 and 1600-sample blocks, a partial is
                            // attempted on every fifth speech block.
                            recognizer.pendingSamples += samples.size
                            // Partial results are only produced while the buffered audio stays within 192000 samples.
                            if (recognizer.pendingSamples >= recognizer.partialInterval && buffer.size <= 192000) {
                                // Reset even when the transcription turns out blank, so a blank
                                // partial still waits a full interval.
                                recognizer.pendingSamples = 0
                                val text = recognizer.transcribe(buffer.toFloatArray())
                                if (!text.isBlank()) {
                                    events.add(PartialTranscript(text))
                                }
                            }
                        }
                        while (!vad.empty()) {
                            val segment: SpeechSegment = vad.front()
                            vad.pop()
                            // Each dequeued segment is transcribed whole as the final text, and
                            // the partial buffer, counter and speech flag are reset with it.
                            val text = recognizer.transcribe(segment.samples)
                            events.add(FinalTranscript(text))
                            recognizer.inSpeech = false
                            recognizer.pendingSamples = 0
                            recognizer.buffer.clear()
                            vad.clear()
                        }
                        // Applied in the order collected, so a start status can be overwritten by
                        // a final transcript in the same call.
                        for (event in events) {
                            when (event) {
                                SpeechStarted -> status.value = "hearing you"
                                is PartialTranscript -> assistant.partialText.value = event.text
                                is FinalTranscript -> {
                                    mode.value = VoiceMode.WAKE
                                    status.value = "say \u201cAthena\u201d"
                                    val text = event.text
                                    assistant.partialText.value = ""
                                    // A blank final only sets the assistant idle and launches no
                                    // response.
                                    if (text.isBlank()) {
                                        assistant.status.value = SpeechState.IDLE
                                    } else {
                                        assistant.analytics.mark("stt_final")
                                        // Cancels the previous response job and stops playback
                                        // first, so an earlier reply is not left running beside
                                        // the new one.
                                        assistant.job?.cancel(null)
                                        assistant.speechPlayer.stop()
                                        assistant.job = assistant.scope.launch(
                                            block = ResponseTask(assistant, text, null, 1),
                                        )
                                    }
                                }
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
