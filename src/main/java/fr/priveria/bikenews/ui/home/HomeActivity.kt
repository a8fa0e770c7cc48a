/*
 * Hosts the main screen. It binds a bottom navigation bar and the action bar to one navigation
 * controller, offers an options menu that opens About and Settings, and acts as the exit side of a
 * shared element transition. onCreate configures the window transition before calling the base
 * class. It then wires navigation, starts the remote config, update and review helpers, and on a
 * background coroutine records each provider's selected state as an analytics user property.
 */
package fr.priveria.bikenews.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.firebase.analytics.FirebaseAnalytics
import app.news.util.RemoteConfigManager
import fr.priveria.bikenews.data.db.AppDatabase
import app.ui.binding.BottomNavBinding
import app.ui.home.BaseActivity
import fr.priveria.bikenews.ui.misc.AboutActivity
import fr.priveria.bikenews.ui.misc.settings.SettingsActivity
import fr.priveria.bikenews.util.InAppReviewHelper
import fr.priveria.bikenews.util.InAppUpdateHelper
import fr.priveria.chainapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class HomeActivity : BaseActivity<BottomNavBinding>() {

    override fun getTitleText(): String = getString(R.string.app_name)

    override fun inflateBinding(): BottomNavBinding =
        BottomNavBinding.inflate(layoutInflater)

    private val initializer: RemoteConfigManager by inject()

    /**
     * These four destinations count as top level, so the action bar shows no Up arrow on any of
     * them.
     */
    private fun getTopLevelDestinations() = setOf(
        R.id.navigation_home,
        R.id.navigation_bookmarks,
        R.id.navigation_sources,
        R.id.navigation_menu
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be set before content is added, hence this runs before
        // super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // With the overlay off, shared elements are drawn within their own view hierarchy during
        // the exit transition.
        window.sharedElementsUseOverlay = false

        super.onCreate(savedInstanceState)

        val navController = findNavController(R.id.nav_host_fragment)
        val appBarConfiguration = AppBarConfiguration(getTopLevelDestinations())
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.mainBottomnav.setupWithNavController(navController)

        initializer.getReaderStyles()

        InAppUpdateHelper(this)
        InAppReviewHelper(this@HomeActivity)

        // Report whether each provider is enabled as an analytics user property
        CoroutineScope(Dispatchers.IO).launch {
            // Getting Koin through applicationContext only works if the Application class
            // implements KoinComponent; otherwise the cast throws.
            val database: AppDatabase = (applicationContext as KoinComponent).get()
            val providers = database.providerDao().allProviders
            providers.forEach {
                FirebaseAnalytics.getInstance(applicationContext).setUserProperty(
                    buildString {
                        append("p_")
                        // Analytics user property names allow only letters, digits and
                        // underscores, so hyphens become underscores. For example, id
                        // "road-cycling" gives the property "p_road_cycling".
                        append(it.id.replace("-", "_"))
                    },
                    if (it.selected) "enabled" else "disabled"
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * The About and Settings items each start their activity, yet the method still returns the
     * result of super for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_about -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            R.id.action_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
