/*
 * Runs the listening pipeline as a foreground service that declares microphone use. onStartCommand
 * posts an ongoing, low-importance notification, enters the foreground and starts listen once per
 * service instance. listen loads the keyword spotter and transcriber from the model store and sets
 * the shared VoiceSession's mode and status. It then feeds microphone frames, captured on the IO
 * dispatcher, into VoiceActivityCollector until it is cancelled or fails. onDestroy cancels that
 * work and turns the session off.
 */
package tech.welvaria.kate.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import tech.welvaria.kate.KateApplication
import unnamed.AudioCapture
import unnamed.KeywordSpotterSession
import unnamed.ModelCatalog
import unnamed.PermissionChecker
import unnamed.SpeechTranscriber
import unnamed.VoiceActivityCollector
import unnamed.VoiceMode
import unnamed.VoiceSession

/** Foreground service that listens: microphone → wake word → speech detection → transcript → reply. */
class KateVoiceService : Service() {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope; onDestroy cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * onStartCommand runs on every start request, so this guard keeps a single listen loop per
     * service instance.
     */
    private var started = false

    private val session: VoiceSession
        get() = (application as KateApplication).speechEngineLazy.value as VoiceSession

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Creating a channel that already exists changes nothing, so repeating this on each start
        // does no harm.
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Listening", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle("Kate is listening")
            .setOngoing(true)
            .build()
        // From API 29 startForeground takes a service type, and the microphone type is passed
        // there.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        if (!started) {
            started = true
            scope.launch { listen() }
        }
        // START_STICKY asks the system to recreate the service after it is killed, and the new
        // instance starts its own listen loop.
        return START_STICKY
    }

    private suspend fun listen() {
        val session = session
        val models = session.modelStore
        try {
            val detector = KeywordSpotterSession(models.modelFile(ModelCatalog.EARS_MODEL_1))
            val transcriber = SpeechTranscriber(models.modelFile(ModelCatalog.EARS_MODEL_2), models.modelFile(ModelCatalog.EARS_MODEL_3))
            // TALK may already have put the session in capture mode; otherwise it waits for the wake word.
            if (session.mode.value != VoiceMode.CAPTURE) {
                session.mode.value = if (session.wakeWordEnabled) VoiceMode.WAKE else VoiceMode.CAPTURE
                session.status.value = if (session.wakeWordEnabled) "say \u201cAthena\u201d" else "listening"
            }
            val capture = AudioCapture(PermissionChecker(this))
            // flowOn moves only the capture side to IO; collection stays in this coroutine on
            // Default.
            flow { capture.invoke(this) }
                .flowOn(Dispatchers.IO)
                .collect(VoiceActivityCollector(session, detector, transcriber, 4))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that scope.cancel in onDestroy ends listening without it
            // being logged or shown as a failure.
            throw e
        } catch (e: Exception) {
            // Capture failures (no permission, no microphone) end listening but not the app.
            Log.e("KateVoice", "listening failed", e)
            session.mode.value = VoiceMode.OFF
            // When the exception has no message, its string form becomes the visible status.
            session.status.value = e.message ?: e.toString()
            stopSelf()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        // Mode is set to OFF here too, because cancellation skips the failure path that would set
        // it.
        session.mode.value = VoiceMode.OFF
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL = "kate_voice"
        const val NOTIFICATION_ID = 7
    }
}
