/*
 * Robolectric tests for the app's ChatSession, with FloatAudioTrack shadowing audio output. A
 * submitted text gets a reply that is spoken in full and stored, blank input is dropped, and an
 * unreachable cloud URL ends in an error reply. Each test waits with await on the messages and
 * status flows before checking the TTS router's frame count and the database rows.
 */
package tech.welvaria.kate.voice

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.welvaria.kate.KateApplication
import unnamed.ChatMessage
import unnamed.ChatSession
import unnamed.CloudModel
import unnamed.ModelCatalog
import unnamed.Role
import unnamed.SpeechState
import unnamed.TtsRouter

/** A text submitted to the app's ChatSession is answered, spoken and stored. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FloatAudioTrack::class])
class ChatTest {
    private val app = RuntimeEnvironment.getApplication() as KateApplication
    private val chat = app.speechLazy.value as ChatSession

    @After
    fun tearDown() {
        // Cleared after each test so the unreachable URL set by the failing test does not reach
        // other tests.
        System.clearProperty(CloudModel.URL_PROPERTY)
    }

    @Test
    fun submittedTextIsAnsweredSpokenAndStored() {
        app.modelStore.install(ModelCatalog.PHI4_MINI)
        app.modelStore.install(ModelCatalog.VOICE_MODEL_1, "model.onnx")
        chat.submit("tell me about the moon")
        await("reply") { chat.messages.value.size == 2 && !chat.messages.value[1].pending && chat.status.value == SpeechState.IDLE }

        val (user, kate) = chat.messages.value
        assertEquals(ChatMessage(1, Role.USER, "tell me about the moon"), user)
        // The on-device model streams its reply; its last part has no full stop.
        assertTrue(kate.text, kate.text.endsWith(". Back to you: tell me about the moon"))
        // Every word reached the speaker, the text after the last full stop included (1440 samples per letter).
        val router = app.ttsRouterLazy.value as TtsRouter
        // Each word counts its letters plus one for the following space, times 1440. For "to you:"
        // that is (2+1 + 4+1) × 1440 = 11520 frames.
        assertEquals(kate.text.split(" ").sumOf { (it.length + 1) * 1440L }, router.lock.framesWritten)
        val db = app.database
        assertEquals(listOf(kate.text to "phi4-mini"), db.turnDao().latestKate().map { it.text to it.modelUsed })
        // Two pending sync rows with entity turn are expected for this one exchange.
        assertEquals(2, db.syncLogDao().pending().count { it.entity == "turn" })
    }

    @Test
    fun blankInputIsIgnored() {
        chat.submit("  \n ")
        assertTrue(chat.messages.value.isEmpty())
        assertEquals(SpeechState.IDLE, chat.status.value)
    }

    @Test
    fun failingResponderShowsTheError() {
        // Port 1 on localhost is expected to refuse the connection, so the reply becomes an error
        // message.
        System.setProperty(CloudModel.URL_PROPERTY, "http://127.0.0.1:1/v1/reply")
        chat.submit("hello")
        await("error") { chat.messages.value.size == 2 && !chat.messages.value[1].pending }
        val reply = chat.messages.value[1]
        assertTrue(reply.text, reply.text.startsWith("Error: "))
        assertFalse(reply.pending)
        assertEquals(SpeechState.IDLE, chat.status.value)
    }
}
