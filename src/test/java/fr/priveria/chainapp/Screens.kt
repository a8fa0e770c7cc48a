/*
 * Test helpers that run the main looper while other threads work, start the activity a screen
 * asked for, lay out whole lists and read the visible texts, printing them and saving a PNG.
 * watchLoads registers LoadWatcher on the Application, which gathers the Jobs of the feed, sources
 * and article view models into loads; settle polls loadsEnded through waitFor so those loads
 * finish before the test ends.
 */
package fr.priveria.chainapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.detail.ArticleFragment
import fr.priveria.bikenews.ui.home.feed.FeedFragment
import fr.priveria.bikenews.ui.home.sources.SourcesFragment
import fr.priveria.bikenews.ui.home.sources.SourcesViewModelProvider
import fr.priveria.bikenews.ui.home.sources.StoreOwnerProvider
import kotlinx.coroutines.Job
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Drives activities as Android would (the started intent becomes the next activity) and reads what a user sees. */
object Screens {

    /** Runs the main looper until [done] or about [seconds] of real time, for work on other threads (network, database). */
    fun waitFor(seconds: Int = 30, done: () -> Boolean): Boolean {
        // Each round runs the main looper's due tasks, checks done and sleeps 50 ms, so the
        // default 30 gives 600 rounds, a little over 30 s.
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        // done is asked once more after the last round, so work that finished during the final
        // sleep still counts.
        return done()
    }

    /** Lets [millis] of main-looper time pass (postDelayed work). */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts the activity that [from] asked for, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity? {
        // Reading nextStartedActivity removes that intent from the shadow's queue; null when the
        // activity started nothing.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        // Only explicit intents work here: one without a component fails on the !!.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lays [list] out tall enough for every row to be a child view; gives the rows. */
    fun rows(list: RecyclerView): List<View> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // An exact 200000 px height lets the layout manager lay out every row; the width is kept,
        // so the list must already have one.
        list.measure(exactly(list.width), exactly(200_000))
        list.layout(0, 0, list.width, 200_000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The jobs of the view models that load from the API or the database (feed, sources, article page)
     *  in the activities this test started; HostApp starts the list anew for each test. */
    private val loads = CopyOnWriteArrayList<Job>()

    /**
     * Added to each FragmentActivity's fragment manager before that activity is created, with
     * child fragments included, so fragments added in onCreate are seen too.
     */
    private object LoadWatcher : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(this, true)
        }
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
            val model = when (f) {
                is FeedFragment -> f.viewModel
                is SourcesFragment -> SourcesViewModelProvider(f, StoreOwnerProvider(f))()
                is ArticleFragment -> f.viewModel
                else -> return
            }
            // viewModelScope always holds a Job, so the !! holds; each coroutine the model
            // launches stays its child until it completes.
            loads += model.viewModelScope.coroutineContext[Job]!!
        }
        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun watchLoads(app: Application) {
        loads.clear()
        app.registerActivityLifecycleCallbacks(LoadWatcher)
    }

    /** Whether every load those view models started has ended (a cancelled one once it has stopped). */
    fun loadsEnded() = loads.all { it.children.none() }

    /** Waits for those loads, so that none writes into the next test's database (Koin's graph is global). */
    fun settle() = assertTrue("the screens' loads ended", waitFor { loadsEnded() })

    /**
     * Depth-first, each view before its children, children in index order.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts on screen, top to bottom as laid out in the view tree. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * isShown needs the view and every ancestor to be visible and attached to a window.
     */
    fun texts(root: View): List<String> = views(root)
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    /** Prints the screen's texts and writes target/screens/<name>.png (needs GraphicsMode NATIVE). */
    fun show(activity: Activity, name: String) {
        println("== screen $name (${activity.javaClass.simpleName})")
        texts(activity).forEach { println("   $it") }
        val decor = activity.window.decorView
        // A decor view not yet laid out has zero size; then only the texts are printed.
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Relative to the working directory; mkdirs creates the folders when they are missing.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> ${file.path}")
    }
}
