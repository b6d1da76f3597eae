package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The host's text setters (DispatchFunction2 kinds 1-3): writes the Config string `which` (0..2). */
class LaunchBlock(
    private val host: CoroutineHost,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val which: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Goes through the shared DataStores instance, so this write never opens a second
        // DataStore on the settings file.
        SuspendCalls.editPreferences(DataStores.of(host.settingsStore.context), SettingsEdit(value, null, which))
    }
}
