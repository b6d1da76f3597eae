/*
 * Writes the voice enabled flag through a DataStore edit whose mode is the depth value. For depth
 * 2 it also starts or stops the voice foreground service, and the edit is awaited before the
 * service is touched.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import tech.welvaria.kate.service.KateVoiceService

suspend fun CoroutineScope.voiceServiceToggle(depth: Int, repository: Any?, enabled: Boolean) {
    // Cases 0 to 2 cast the repository to CoroutineHost; other depths do nothing.
    when (depth) {
        0 -> {
            val settings = (repository as CoroutineHost).settingsStore
            // The third SettingsEdit argument is the depth, so cases 0 to 2 differ only in that
            // value and the service step.
            SuspendCalls.editPreferences(DataStores.of(settings.context), SettingsEdit(enabled, null, 0))
        }
        1 -> {
            val settings = (repository as CoroutineHost).settingsStore
            SuspendCalls.editPreferences(DataStores.of(settings.context), SettingsEdit(enabled, null, 1))
        }
        2 -> {
            val owner = repository as CoroutineHost
            val settings = owner.settingsStore
            SuspendCalls.editPreferences(DataStores.of(settings.context), SettingsEdit(enabled, null, 2))
            // The voice service only runs while enabled and allowed.
            if (enabled && owner.voiceSettings.isReady() && owner.voiceSettings.access.isAllowed()) {
                val context = owner.context
                context.startForegroundService(Intent(context, KateVoiceService::class.java))
            } else if (!enabled) {
                val context = owner.context
                context.stopService(Intent(context, KateVoiceService::class.java))
            }
        }
    }
}
