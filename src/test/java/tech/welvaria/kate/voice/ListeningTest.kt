/*
 * Robolectric tests for KateVoiceService and VoiceSession. Synthetic microphone audio from a
 * ShadowAudioRecord source walks the session through its statuses to a user message. A missing
 * RECORD_AUDIO grant stops the service with an error, and voiceServiceToggle starts or stops the
 * service and stores the switch. tearDown destroys the service, cancels the collector scope and
 * clears the audio source so no reader runs into the next test.
 */
package tech.welvaria.kate.voice

import android.Manifest
import android.content.ComponentName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import tech.welvaria.kate.KateApplication
import tech.welvaria.kate.service.KateVoiceService
import unnamed.CoroutineHost
import unnamed.DataStores
import unnamed.ModelCatalog
import unnamed.Role
import unnamed.SettingsRepository
import unnamed.VoiceMode
import unnamed.VoiceSession
import unnamed.voiceServiceToggle
import kotlin.math.PI
import kotlin.math.sin

/** The voice service from microphone audio to a started reply, its error path, and the listening switch. */
@RunWith(RobolectricTestRunner::class)
class ListeningTest {
    private val app = RuntimeEnvironment.getApplication() as KateApplication
    private val session = app.speechEngineLazy.value as VoiceSession
    /**
     * Default-dispatcher scope with its own Job, cancelled in tearDown to end the status
     * collector.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Default)
    private val controller = Robolectric.buildService(KateVoiceService::class.java)

    @After
    fun tearDown() {
        controller.destroy()
        scope.coroutineContext[Job]!!.cancel()
        ShadowAudioRecord.clearSource()
    }

    /** 16 kHz test audio: quiet, a 0.4 s burst (the wake word), quiet, 0.8 s of "speech", then quiet. */
    private fun sample(n: Int): Float {
        // n is a sample index at 16 kHz. Sample 20000 is 1.25 s, inside the first burst, so it
        // gives a 220 Hz sine of amplitude 0.3. Sample 30000 is 1.875 s, between the bursts, so it
        // gives 0.
        val t = n / 16000.0
        // The ranges are half-open, so t = 1.4 itself is already quiet.
        val loud = t in 1.0..<1.4 || t in 2.4..<3.2
        return if (loud) (0.3 * sin(2 * PI * 220 * t)).toFloat() else 0f
    }

    @Test
    fun wakeWordThenSpeechStartsAReply() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var position = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInFloatArray(buffer: FloatArray, offset: Int, size: Int, blocking: Boolean): Int {
                // position keeps counting across reads, so each buffer continues where the last
                // one stopped; the 2 ms sleep slows the reader between buffers.
                for (i in 0 until size) buffer[offset + i] = sample(position++)
                Thread.sleep(2)
                return size
            }
        })
        val statuses = ArrayList<String>()
        // Unconfined starts the collector at once on this thread, so it is subscribed before the
        // service starts and records every status from the first.
        scope.launch(Dispatchers.Unconfined) { session.status.collect { synchronized(statuses) { statuses += it } } }
        controller.create().startCommand(0, 1)

        val chat = session.assistant
        await("reply started") { chat.messages.value.any { it.role == Role.USER } }
        val heard = chat.messages.value.first { it.role == Role.USER }.text
        assertTrue(heard.isNotBlank())
        assertEquals(VoiceMode.WAKE, session.mode.value)
        val seen = synchronized(statuses) { statuses.toList() }
        // listening must appear, and before the first hearing you. indexOf gives -1 for a missing
        // status, which falls outside the range and fails the check.
        assertTrue(seen.toString(), seen.indexOf("listening") in 0 until seen.indexOf("hearing you"))
        // The session ends in WAKE mode with its wake prompt shown again.
        assertEquals("say \u201cAthena\u201d", session.status.value)
    }

    @Test
    fun withoutMicrophonePermissionListeningStopsWithTheError() {
        // RECORD_AUDIO is not granted in this test, so starting the service takes the error path.
        val service = controller.create().startCommand(0, 1).get()
        await("error") { session.status.value == "RECORD_AUDIO not granted" }
        assertEquals(VoiceMode.OFF, session.mode.value)
        await("service stopped") { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun listeningSwitchStartsAndStopsTheService() = runBlocking {
        for (spec in listOf(ModelCatalog.EARS_MODEL_1, ModelCatalog.EARS_MODEL_3)) app.modelStore.install(spec, "tokens.txt")
        app.modelStore.install(ModelCatalog.EARS_MODEL_2)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val host = CoroutineHost(app)
        val service = ComponentName(app, KateVoiceService::class.java)
        // Turning the switch on and then off should start and then stop the service, seen in that
        // order by the shadow. The value stored under SWITCHES[2] should end as false.
        voiceServiceToggle(2, host, true)
        assertEquals(service, shadowOf(app).nextStartedService.component)
        voiceServiceToggle(2, host, false)
        assertEquals(service, shadowOf(app).nextStoppedService.component)
        assertEquals(false, DataStores.of(app).data.first()[SettingsRepository.SWITCHES[2]])
    }
}
