package app.news.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import fr.priveria.chainapp.R

/**
 * Preferences are fetched on each call, and the reader flag defaults to false when unset.
 */
class SettingsPrefs(val context: Context) {

    /**
     * Getter for shared preferences.
     *
     * @return SharedPreferences
     */
    val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Whether the reader preference is enabled.
     */
    fun isReaderEnabled() =
        preferences.getBoolean(context.getString(R.string.key_preferences_reader), false)
}
