package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import tech.welvaria.kate.service.KateVoiceService

suspend fun CoroutineScope.voiceServiceToggle(depth: Int, repository: Any?, enabled: Boolean) {
    // Cases 0 to 2 cast the repository to KateCamera and every other depth casts it to
    // SelectionManager, so a wrong argument type throws ClassCastException.
    when (depth) {
        0 -> {
            val settings = (repository as KateCamera).settingsStore
            SuspendCalls.editPreferences(DataStores.of(settings.context), SettingsEdit(enabled, null, 0))
        }
        1 -> {
            val settings = (repository as KateCamera).settingsStore
            SuspendCalls.editPreferences(DataStores.of(settings.context), SettingsEdit(enabled, null, 1))
        }
        2 -> {
            val owner = repository as KateCamera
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
        else -> {
            val manager = repository as SelectionManager
            var clip: StyledText? = null
            // With a collapsed selection nothing is copied and the text stays unchanged.
            if (!TextRanges.isCollapsed(manager.textValue().selection)) {
                clip = TextValues.selectedText(manager.textValue())
                // Cutting collapses the selection to its start.
                if (enabled) {
                    val start = TextRanges.min(manager.textValue().selection)
                    val collapsed = SelectionManager.withSelection(manager.textValue().text, RangePacking.pack(start, start))
                    manager.onValueChange.invoke(collapsed)
                    manager.setHandleMode(SelectionHandleMode.None)
                }
            }
            if (clip != null) {
                val clipboard = manager.clipboard
                // If there is no clipboard the selection still collapses, but the copied text is
                // dropped.
                if (clipboard != null) {
                    val entry = ClipEntries.fromText(clip)
                    (clipboard as AndroidClipboardAccess).managerProvider.clipboardManager().setPrimaryClip(entry.clipData)
                }
            }
        }
    }
}
