package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspend calls the app's Java lambdas go through. */
object SuspendCalls {
    /** DataStore's `edit` with a Java suspend lambda (SettingsEdit, MultiCaseSuspendLambda 5/6). */
    @JvmStatic
    suspend fun editPreferences(store: DataStore<Preferences>, edit: Function2<MutablePreferences, Continuation<Unit>, Any?>): Preferences =
        store.edit { prefs -> suspendCoroutineUninterceptedOrReturn<Unit> { cont -> edit.invoke(prefs, cont) } }
}
