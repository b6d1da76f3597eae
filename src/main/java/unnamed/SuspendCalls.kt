package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** Suspend calls the app's Java lambdas go through. */
object SuspendCalls {
    /** DataStore's `edit` with a Java suspend lambda (SettingsEdit, MultiCaseSuspendLambda 5/6). */
    @JvmStatic
    suspend fun editPreferences(store: DataStore<Preferences>, edit: Function2<MutablePreferences, Continuation<Unit>, Any?>): Preferences =
        store.edit { prefs -> suspendCoroutineUninterceptedOrReturn<Unit> { cont -> edit.invoke(prefs, cont) } }

    /** Runs one preferences edit in the host's scope (the settings choosers, MultiCaseSuspendLambda 5/6). */
    @JvmStatic
    fun launchEdit(host: CoroutineHost, edit: Function2<MutablePreferences, Continuation<Unit>, Any?>) {
        // Returns before the edit is written, and the resulting preferences are dropped. The store
        // is looked up from the settings store's context on each call.
        CoroutineScopes.scopeOf(host).launch { editPreferences(DataStores.of(host.settingsStore.context), edit) }
    }
}
