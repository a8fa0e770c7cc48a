/*
 * Picks the first screen on each start: the splash screen while the launch flag in default
 * preferences is false or absent, otherwise the home screen, then finishes so pressing back does
 * not return here.
 */
package fr.priveria.bikenews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import fr.priveria.bikenews.ui.home.HomeActivity
import fr.priveria.bikenews.ui.misc.SplashActivity
import fr.priveria.chainapp.R

class RoutingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val HAS_LAUNCHED_SETTING = getString(R.string.key_preferences_has_launched)

        val intent = if (!preferences.getBoolean(HAS_LAUNCHED_SETTING, false)) {
            Intent(this, SplashActivity::class.java)
        } else {
            // Writes back the same true it just read; the splash branch leaves the flag unchanged.
            preferences.edit().putBoolean(HAS_LAUNCHED_SETTING, true).apply()
            Intent(this, HomeActivity::class.java)
        }

        startActivity(intent)
        finish()
    }
}
