/*
 * Runs one chat turn at a time. submit first calls reset, which cancels any running turn, and then
 * launches sendMessage in the given scope. sendMessage adds the user message and an empty pending
 * reply to the messages flow, then asks the responder for an answer. It speaks that answer
 * sentence by sentence, either from a complete reply or from streamed chunks when respond returns
 * null. The status flow goes from THINKING to SPEAKING and back to IDLE.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatSession(
  private val settings: SmartModelStore,
  val speechPlayer: TtsRouter,
  val scope: CoroutineScope,
  private val responder: SuspendTask,
  private val eventTracker: AppCallback,
  private val voiceSettings: ServiceFactory,
) {
  /**
   * Holds the running turn so that reset can cancel it before the next turn starts.
   */
  var job: Job? = null
  val analytics = LatencyTracker()
  private val statusFlow = MutableStateFlow(SpeechState.IDLE)
  val status: MutableStateFlow<SpeechState> = statusFlow
  private val messagesFlow = MutableStateFlow<List<ChatMessage>>(emptyList())
  val messages: StateFlow<List<ChatMessage>> = messagesFlow
  private val partialTextFlow = MutableStateFlow("")
  val partialText: MutableStateFlow<String> = partialTextFlow
  /**
   * Each turn takes two ids in a row, the user message first and then the reply, so the first turn
   * uses 1 and 2.
   */
  private var nextMessageId = 1L

  fun reset() {
    job?.cancel(null)
    speechPlayer.stop()
    partialTextFlow.value = ""
    val latest = messagesFlow.value
    // A reply still being written is closed off instead of left pending
    if (latest.isNotEmpty() && latest.last().pending) {
      messagesFlow.value = latest.dropLast(1) + latest.last().copy(pending = false)
    }
    statusFlow.value = SpeechState.IDLE
  }

  fun startListening() {
    partialTextFlow.value = ""
    statusFlow.value = SpeechState.LISTENING
    analytics.begin("wake")
  }

  fun submit(text: String) {
    // Blank input starts no turn and leaves the current turn running.
    if (text.isBlank()) return
    reset()
    job = scope.launch { sendMessage(text, false) }
  }

  suspend fun sendMessage(text: String, fromVoice: Boolean) {
    // For voice input, no new begin is made here, so only the "wake" begin from startListening
    // precedes this turn.
    if (!fromVoice) analytics.begin("submit")
    val userId = nextMessageId++
    messagesFlow.value = messagesFlow.value + ChatMessage(userId, Role.USER, text)
    eventTracker.record("user", text, null, null)

    statusFlow.value = SpeechState.THINKING

    val replyId = nextMessageId++
    messagesFlow.value = messagesFlow.value + ChatMessage(replyId, Role.KATE, "", pending = true)
    val reply = try {
      responder.respond(text)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // A failed request ends the turn with the error in place of the reply.
      updateMessage(replyId, done = true) { "Error: ${e.message}" }
      statusFlow.value = SpeechState.IDLE
      return
    }

    // A null reply means the answer arrives through responder.chunks instead.
    if (reply == null) {
      val normalizer = SentenceSplitter()
      var firstSentence = true
      try {
        coroutineScope {
          // Streamed reply: chunks grow the message, finished sentences are spoken
          responder.chunks.collect { chunk ->
            updateMessage(replyId, done = false) { it + chunk }
            for (sentence in normalizer.split(chunk)) {
              // The first finished sentence switches the status to SPEAKING, so the status stays
              // THINKING while text streams in before that.
              if (firstSentence) {
                firstSentence = false
                analytics.mark("first_speech")
                statusFlow.value = SpeechState.SPEAKING
              }
              speechPlayer.speak(sentence)
            }
          }
          // Text after the last full sentence is spoken too, and the finished reply is stored.
          normalizer.remainder()?.let {
            statusFlow.value = SpeechState.SPEAKING
            speechPlayer.speak(it)
          }
          updateMessage(replyId, done = true) { it }
          analytics.mark("speech_done")
          analytics.lastTimings.value = analytics.timings.value
          // The full text is read back from the flow, because the streamed reply was only built up
          // there.
          val streamed = messagesFlow.value.first { it.id == replyId }.text
          eventTracker.record("kate", streamed, voiceSettings.get() as String, analytics.timings.value["speech_done"])
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        updateMessage(replyId, done = true) { "Error: ${e.message}" }
      } finally {
        speechPlayer.stop()
        statusFlow.value = SpeechState.IDLE
      }
      return
    }

    try {
      analytics.mark("first_speech")
      statusFlow.value = SpeechState.SPEAKING

      updateMessage(replyId, done = true) { reply }

      val normalizer = SentenceSplitter()
      val sentences = normalizer.split(reply)
      val tail = normalizer.remainder()?.let { listOf(it) } ?: emptyList()
      (sentences + tail).forEach { speechPlayer.speak(it) }

      analytics.mark("speech_done")
      analytics.lastTimings.value = analytics.timings.value
      val analyticsSummary = analytics.timings.value["speech_done"]

      eventTracker.record("kate", reply, voiceSettings.get() as String, analyticsSummary)
    } finally {
      speechPlayer.stop()
      statusFlow.value = SpeechState.IDLE
    }
  }

  /**
   * Builds a new mapped list so that StateFlow collectors see a change. done = true clears
   * pending, and done = false keeps pending as it was. An unknown id changes no message.
   */
  fun updateMessage(
    id: Long,
    done: Boolean,
    transform: (String) -> String,
  ) {
    messagesFlow.value =
      messagesFlow.value.map { msg ->
        if (msg.id == id) {
          msg.copy(
            text = transform(msg.text),
            pending = !done && msg.pending,
          )
        } else {
          msg
        }
      }
  }
}
