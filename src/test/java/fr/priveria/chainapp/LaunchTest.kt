package fr.priveria.chainapp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.priveria.bikenews.RoutingActivity
import fr.priveria.bikenews.ui.home.HomeActivity
import fr.priveria.bikenews.ui.misc.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Titles of the feed's rows, as the list shows them. */
    private fun feedTitles(home: HomeActivity): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.recycler)
        assertTrue("the feed lists news", Screens.waitFor { list.adapter?.itemCount ?: 0 > 0 })
        // tall enough for every row to be laid out
        list.measure(exactly(list.width), exactly(100_000))
        list.layout(0, 0, list.width, 100_000)
        return (0 until list.childCount).map { Screens.texts(list.getChildAt(it)).first() }
    }

    @Test
    fun firstLaunchGoesThroughSplashToTheFeed_laterLaunchesGoStraightHome() {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val splash = Screens.next(routing)!!
        assertTrue(splash is SplashActivity)
        Screens.advance(2000)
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

        val again = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        assertTrue(Screens.next(again) is HomeActivity)
    }
}
