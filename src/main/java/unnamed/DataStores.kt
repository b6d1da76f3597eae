/*
 * Returns the settings DataStore for any context, keyed by the absolute path of the settings file
 * in the application's files folder. computeIfAbsent creates at most one store per path, since
 * DataStore allows only one active instance per file in a process.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** The app's settings store (`Context.dataStore`): one DataStore per process and file. */
object DataStores {
    private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

    @JvmStatic
    fun of(context: Context): DataStore<Preferences> {
        val file = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
        return stores.computeIfAbsent(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }) }
    }
}
