/*
 * Tests launching through RoutingActivity. On the first launch it goes to SplashActivity, which
 * marks the launch in preferences and opens HomeActivity after two seconds. A second
 * RoutingActivity in the same test then goes straight home, because the mark is already stored.
 * Screens.next gives the activity reached from the one passed in.
 */
package fr.priveria.chainapp

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import fr.priveria.bikenews.RoutingActivity
import fr.priveria.bikenews.ui.home.HomeActivity
import fr.priveria.bikenews.ui.misc.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val screens = CopyOnWriteArrayList<String?>()
    private val subscription = Analytics.contextSubject.subscribe { screens += it.screenName }

    @After fun settle() { subscription.dispose(); Screens.settle() }

    /** Titles of the feed's rows, as the list shows them. */
    private fun feedTitles(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.recycler)
        // A null adapter counts as 0, so this waits until an adapter exists and holds at least one
        // row.
        assertTrue("the feed lists news", Screens.waitFor { list.adapter?.itemCount ?: 0 > 0 })
        return Screens.rows(list).map { Screens.texts(it).first() }
    }

    @Test
    fun firstLaunchGoesThroughSplashToTheFeed_laterLaunchesGoStraightHome() {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val splash = Screens.next(routing)!!
        assertTrue(splash is SplashActivity)
        // the splash marks the launch, reports its screen and opens home after two seconds
        val prefs = PreferenceManager.getDefaultSharedPreferences(splash)
        assertTrue(prefs.getBoolean(splash.getString(R.string.key_preferences_has_launched), false))
        assertEquals(listOf("splash"), screens)
        // At 1900 ms nothing has started yet; the extra 100 ms brings the total to 2000, when the
        // splash finishes and home opens.
        Screens.advance(1900)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        Screens.advance(100)
        assertTrue(splash.isFinishing)
        val home = Screens.next(splash) as HomeActivity
        // newest first; the hidden news and the preview-only provider's news are absent
        assertEquals(
            listOf(
                "Rain expected for the cobbled classic", "Le parcours du Tour dévoilé",
                "Young sprinter signs two-year deal", "Nouvelle piste cyclable entre Lyon et Vienne",
                "How to pace a long climb", "Team presentations wrap up", "Retour sur la saison de cyclo-cross"
            ),
            feedTitles(home)
        )

        // The has-launched preference from the first pass is still set, so this launch skips the
        // splash.
        val again = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        assertTrue(Screens.next(again) is HomeActivity)
    }
}
