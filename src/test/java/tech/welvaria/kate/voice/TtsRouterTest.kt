/*
 * Robolectric tests check which speech engine the router loads for the installed voice models,
 * provider and battery, and how speaking, stopping and a failed load show in its status, level and
 * frame count. Tests fake downloads with install and use either their own router on this class's
 * scope or the application's shared one. Because the audio shadow slows each write, a long text is
 * still playing when a test interrupts it.
 */
package tech.welvaria.kate.voice

import android.os.BatteryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.welvaria.kate.KateApplication
import unnamed.ModelCatalog
import unnamed.Provider
import unnamed.SttMode
import unnamed.TtsRouter

/** Engine choice, playback through the AudioTrack, stop and the load-failure fallback. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FloatAudioTrack::class])
class TtsRouterTest {
    private val app = RuntimeEnvironment.getApplication() as KateApplication
    private val store = app.modelStore
    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    @After
    fun tearDown() {
        // Cancelling the scope's Job ends speech and watcher coroutines a test leaves running, so
        // none outlives it.
        scope.coroutineContext[Job]!!.cancel()
    }

    /**
     * Only the provider varies; every other Config field is the same for all tests.
     */
    private fun router(provider: Provider) = TtsRouter(
        app, store, MutableStateFlow(unnamed.Config(provider, SttMode.AUTO, true, false, true, "", "", "", "")), scope)

    /**
     * A new router per lookup, so no engine cached by an earlier one is reused.
     */
    private fun engineId(provider: Provider) = runBlocking { router(provider).loadEngine().id }

    @Test
    fun engineChoiceFollowsModelsProviderAndBattery() {
        assertEquals("dummy", engineId(Provider.EMMA))
        store.install(ModelCatalog.VOICE_MODEL_2, "en_GB-alba-medium.onnx")
        assertEquals("piper", engineId(Provider.EMMA))
        store.install(ModelCatalog.VOICE_MODEL_1, "model.onnx")
        assertEquals("kokoro", engineId(Provider.EMMA))
        assertEquals("piper", engineId(Provider.PIPER))
        val battery = shadowOf(app.getSystemService(BatteryManager::class.java))
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15)
        battery.setIsCharging(false)
        assertEquals("piper", engineId(Provider.EMMA))
    }

    @Test
    fun kokoroIsBuiltOnceWithTheVoiceOfTheProvider() = runBlocking {
        store.install(ModelCatalog.VOICE_MODEL_1, "model.onnx")
        val router = router(Provider.ISABELLA)
        val engine = router.loadEngine()
        // The second load must return the very same engine object, so it is built once.
        assertSame(engine, router.loadEngine())
        assertEquals(22, router.speakJob!!.sid)
        assertFalse(store.guardFile("voice").exists())
    }

    @Test
    fun speakWritesSamplesAndTheLevelReturnsToZero() = runBlocking {
        store.install(ModelCatalog.VOICE_MODEL_1, "model.onnx")
        val router = app.ttsRouterLazy.value as TtsRouter
        val levels = ArrayList<Float>()
        // Unconfined starts the collector at once on this thread, so it is subscribed before speak
        // begins.
        val watcher = scope.launch(Dispatchers.Unconfined) { router.lock.level.collect { synchronized(levels) { levels += it } } }
        router.speak("Hello there.")
        watcher.cancel()
        assertEquals("KOKORO", router.statusFlow.value)
        // The OfflineTts stub writes 1440 samples per character at 24 kHz and speed 1, for each
        // word plus a space: (6 + 7) × 1440 = 18,720.
        assertEquals(("Hello".length + 1 + "there.".length + 1) * 1440L, router.lock.framesWritten)
        assertTrue(levels.toString(), levels.any { it > 0f })
        await("level back to zero") { router.getState().value == 0f }
    }

    @Test
    fun stopInterruptsSpeech() = runBlocking {
        store.install(ModelCatalog.VOICE_MODEL_1, "model.onnx")
        val router = app.ttsRouterLazy.value as TtsRouter
        val text = List(100) { "word$it" }.joinToString(" ")
        val speaking = scope.launch { router.speak(text) }
        await("first samples") { router.lock.framesWritten > 0 }
        router.stop()
        await("speech ended") { speaking.isCompleted }
        // A full run writes 690 × 1440 = 993,600 frames (590 characters of words and 100 spaces),
        // above the bound of 689 × 1440, so passing shows the speech was cut short.
        assertTrue(router.lock.framesWritten < text.length * 1440L)
        assertEquals(0f, router.lock.level.value)
    }

    @Test
    fun aNewEngineStopsTheOneItReplaces() = runBlocking {
        store.install(ModelCatalog.VOICE_MODEL_1, "model.onnx")
        store.install(ModelCatalog.VOICE_MODEL_2, "en_GB-alba-medium.onnx")
        val router = router(Provider.EMMA)
        val text = List(100) { "word$it" }.joinToString(" ")
        val kokoro = scope.launch { router.speak(text) }
        await("first samples") { router.lock.framesWritten > 0 }
        val battery = shadowOf(app.getSystemService(BatteryManager::class.java))
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15)
        battery.setIsCharging(false)
        // This speak runs while the Kokoro speech is still writing; the low battery makes it load
        // piper.
        router.speak("Hi.")
        assertEquals("PIPER", router.statusFlow.value)
        await("kokoro ended") { kokoro.isCompleted }
        assertTrue(router.lock.framesWritten < text.length * 1440L)
    }

    @Test
    fun loadFailureFallsBackToTheSilentEngine() = runBlocking {
        // Only voices.bin is installed, so the model file the stub requires is missing and loading
        // fails.
        store.install(ModelCatalog.VOICE_MODEL_1, "voices.bin")
        val router = app.ttsRouterLazy.value as TtsRouter
        router.speak("Hi.")
        assertTrue(router.statusFlow.value, router.statusFlow.value.startsWith("ERR:model not found"))
        assertEquals(0L, router.lock.framesWritten)
        assertFalse(store.guardFile("voice").exists())
    }
}
