/*
 * Starts from RoutingActivity, set up by Robolectric. On each screen it waits for any RecyclerView
 * to get children, then names the screen from a step counter and the class, e.g.
 * 0-RoutingActivity. It then asks Screens.next for the activity the screen started; when none has
 * started, it calls Screens.advance(2500) and asks once more, and the loop ends when both answers
 * are null.
 */
package fr.priveria.chainapp

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import fr.priveria.bikenews.RoutingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (scripts/start.sh): launches the launcher activity and follows the app as a user
 * would until the home screen shows the feed, printing each screen and writing its PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        var activity: Activity? = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        var step = 0
        while (activity != null) {
            val current: Activity = activity
            // a screen with a list is shown once the list has loaded
            val lists = Screens.views(current.window.decorView).filterIsInstance<RecyclerView>()
            if (lists.isNotEmpty()) Screens.waitFor(15) { lists.any { it.childCount > 0 } }
            Screens.show(current, "${step++}-${current.javaClass.simpleName}")
            // The second attempt covers screens that start their successor only after a delay.
            activity = Screens.next(current) ?: run { Screens.advance(2500); Screens.next(current) }
        }
    }
}
