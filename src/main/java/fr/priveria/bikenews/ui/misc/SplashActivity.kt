package fr.priveria.bikenews.ui.misc

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import app.analytics.Analytics
import app.property.screen.ScreenView
import app.ui.binding.RootBinding
import app.ui.home.BaseActivity
import fr.priveria.bikenews.ui.home.HomeActivity
import fr.priveria.chainapp.R

class SplashActivity : BaseActivity<RootBinding>() {

    private val handler = Handler(Looper.getMainLooper())

    override fun inflateBinding() =
        RootBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Remember that the app has been launched once
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // apply writes in the background, so the splash is not held up by disk access.
        preferences.edit().putBoolean(getString(R.string.key_preferences_has_launched), true).apply()

        // After two seconds HomeActivity starts and the splash finishes, so Back never returns
        // here.
        // Leaving the splash before then cancels it (onDestroy).
        handler.postDelayed({
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, 2000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Analytics.contextSubject.onNext(ScreenView("splash", this))
    }
}
