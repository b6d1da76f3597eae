/*
 * Exposes the preference store as a stream of Config values: each emission of the store's data is
 * mapped through configOf, which reads the provider and mode by constant name and gives every
 * unset key a default. The key lists in the companion are addressed by position, so code that
 * picks a switch or text by index depends on their order.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings: the preferences of [DataStores.of] read as [Config]. */
class SettingsRepository(@JvmField val context: Context) {
    /**
     * Nothing is cached here; every preferences emission is converted again by configOf.
     */
    @JvmField
    val settings: Flow<Config> = DataStores.of(context).data.map { configOf(it) }

    companion object {
        @JvmField val PROVIDER: Preferences.Key<String> = stringPreferencesKey("provider")
        @JvmField val STT_MODE: Preferences.Key<String> = stringPreferencesKey("stt_mode")
        /** The boolean settings by SettingsEdit depth 0..2. */
        @JvmField val SWITCHES: List<Preferences.Key<Boolean>> =
            listOf(booleanPreferencesKey("wake_word"), booleanPreferencesKey("cloud"), booleanPreferencesKey("listening"))
        /** The string settings by SettingsEdit index 0..2, then the cloud model. */
        @JvmField val TEXTS: List<Preferences.Key<String>> = listOf(
            stringPreferencesKey("cloud_key"), stringPreferencesKey("user_name"), stringPreferencesKey("url"),
            stringPreferencesKey("cloud_model"),
        )

        /**
         * A stored name that matches no constant, or an absent one, falls back to EMMA and AUTO; a
         * stored stt_mode of "cloud" in lower case matches no constant and yields AUTO. Wake word
         * and listening default to on, cloud to off, and the texts default to empty, except the
         * URL.
         */
        @JvmStatic
        fun configOf(p: Preferences): Config = Config(
            Provider.values().firstOrNull { it.name == p[PROVIDER] } ?: Provider.EMMA,
            SttMode.values().firstOrNull { it.name == p[STT_MODE] } ?: SttMode.AUTO,
            p[SWITCHES[0]] ?: true,
            p[SWITCHES[1]] ?: false,
            p[SWITCHES[2]] ?: true,
            p[TEXTS[0]] ?: "",
            p[TEXTS[1]] ?: "",
            p[TEXTS[2]] ?: "https://config-portal.example",
            p[TEXTS[3]] ?: "",
        )
    }
}
