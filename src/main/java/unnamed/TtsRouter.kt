/*
 * Routes speech to a text-to-speech engine chosen from the config, the voice models the model
 * store marks done, and the battery level. `speak` gets an engine from `loadEngine` and installs
 * it under a monitor: it stops the previous engine, then restarts a collector that copies the new
 * engine's float state into `status`. It then speaks the text. Load and speak failures are logged
 * and written to `statusFlow` as "ERR:" plus a shortened message. `loadEngine` builds engines one
 * at a time behind a mutex on the IO dispatcher, reuses one cached PIPER instance, and returns the
 * silent engine for DUMMY.
 */
package unnamed

import android.content.Context
import android.os.BatteryManager
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.Locale
import tech.welvaria.kate.audio.SherpaTts

class TtsRouter(
    private val context: Context,
    @JvmField val featureFlags: ModelStore,
    private val configProvider: StateFlow<Config>,
    private val scope: CoroutineScope
) : Speaker2 {
    private val status = MutableStateFlow(0.0f)
    val statusFlow = MutableStateFlow("NONE")
    @JvmField var speakJob: SherpaTts? = null
    @JvmField val lock = Lock()
    private val nullEngine = SineWaveSource()
    @Volatile
    private var engine: Speaker2 = nullEngine
    private val mutex = Mutex()
    private var activeCollector: Job? = null
    private var loadJob: SherpaTts? = null

    /**
     * Stops only the installed engine, which is the silent engine until the first `speak` call
     * installs another.
     */
    override fun stop() {
        engine.stop()
    }

    override fun getState(): MutableStateFlow<Float> {
        return this.status
    }

    override suspend fun speak(text: String) {
        var loadFailed = false
        val loaded = try {
            loadEngine()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("KateTts", "tts load failed", e)
            // The message is cut to its first 40 characters, so a long exception text still fits
            // in the status string.
            statusFlow.value = "ERR:" +
                (if (e.message != null) e.message!!.take(40) else null)
            speakJob = null
            loadFailed = true
            // Falls back to the silent engine so the request still goes through.
            nullEngine
        }
        // Identity check: when the same engine instance comes back, the existing state collector
        // is kept. Concurrent calls swap engines one at a time.
        synchronized(this) {
            if (loaded !== engine) {
                // The replaced engine is stopped, so it never goes on speaking beside the new one.
                engine.stop()
                engine = loaded
                // An error recorded during this load stays visible instead of being overwritten by
                // the engine id.
                if (!loadFailed) {
                    statusFlow.value = loaded.id.uppercase(Locale.ROOT)
                }
                activeCollector?.cancel()
                // The new collector makes `getState` report the installed engine's state; the old
                // collector is cancelled first so a stopped engine cannot overwrite it.
                activeCollector = scope.launch { loaded.getState().collect { status.value = it } }
            }
        }
        try {
            // Speaking uses the local `loaded` and runs outside the monitor, so a long utterance
            // does not block another call from swapping engines.
            loaded.speak(text)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("KateTts", "speak failed", e)
            statusFlow.value = "ERR:" +
                (if (e.message != null) e.message!!.take(40) else null)
        }
    }

    suspend fun loadEngine(): Speaker2 {
        val ttsConfig = configProvider.value
        val provider = ttsConfig.provider
        val kokoroEnabled = featureFlags.isDone(ModelCatalog.VOICE_MODEL_1)
        val piperEnabled = featureFlags.isDone(ModelCatalog.VOICE_MODEL_2)
        val battery = context.getSystemService(BatteryManager::class.java)
        // Low battery means a capacity from 1 to 19 while not charging: 15 and unplugged counts;
        // 0, 20, or 15 while charging do not.
        val lowBattery = battery?.let {
            val capacity = it.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            capacity in 1..<20 && !it.isCharging
        } ?: false
        // Branch order decides the engine: with provider not PIPER, both models done and low
        // battery, the second branch fails and the third picks PIPER; with normal battery it is
        // KOKORO.
        val engineType = when {
            provider == Provider.PIPER && piperEnabled -> EngineType.PIPER
            kokoroEnabled && !lowBattery -> EngineType.KOKORO
            piperEnabled -> EngineType.PIPER
            kokoroEnabled -> EngineType.KOKORO
            else -> EngineType.DUMMY
        }
        // The mutex is held across construction so two concurrent loads cannot both build an
        // engine; the finally block releases it on exceptions and cancellation too.
        mutex.lock()
        try {
            return when (engineType) {
                EngineType.PIPER -> withContext(Dispatchers.IO) {
                    // The first PIPER load builds with the config read at that moment, and later
                    // loads return that same instance, so `speak` keeps the existing collector.
                    loadJob ?: SherpaTts(context, ttsConfig).also { loadJob = it }
                }
                // The lambda's result is cast to `SherpaTts`; any other type throws
                // ClassCastException, which `speak` reports as a load failure.
                EngineType.KOKORO -> withContext(Dispatchers.IO) {
                    (MultiCaseSuspendLambda(ttsConfig, this@TtsRouter, null, 7) as suspend CoroutineScope.() -> Any?).invoke(this) as SherpaTts
                }
                EngineType.DUMMY -> nullEngine
            }
        } finally {
            mutex.unlock()
        }
    }

    override val id: String get() {
        return "router"
    }
}
