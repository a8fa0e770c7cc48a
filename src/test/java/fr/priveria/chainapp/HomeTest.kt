/*
 * Drives the home screen's bottom-navigation tabs (feed, bookmarks, sources and menu) in
 * Robolectric, using the app's own database, network client and analytics. Each test builds a
 * HomeActivity with home() and takes the fragment the navigation host shows. It then waits until
 * that fragment's RecyclerView adapter holds an expected count and compares each row's texts.
 * Screen names reported on Analytics.contextSubject go into screens from the moment the test
 * instance exists until settle disposes the subscription. Database writes run on another thread
 * and start only once Screens.loadsEnded holds.
 */
package fr.priveria.chainapp

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.Analytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import fr.priveria.bikenews.ui.detail.DetailActivity
import fr.priveria.bikenews.ui.home.HomeActivity
import fr.priveria.bikenews.ui.home.feed.FeedFragment
import fr.priveria.bikenews.ui.misc.AboutActivity
import fr.priveria.bikenews.ui.misc.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * A thread-safe list, since the subject may deliver screen names on a thread other than the
     * test's.
     */
    private val screens = CopyOnWriteArrayList<String>()
    /**
     * Subscribed when the test instance is made, before any activity exists, so the first entry is
     * the screen the first home shows, "feed".
     */
    private val subscription = Analytics.contextSubject.subscribe { screens += it.screenName }
    /**
     * A getter, so each access asks the Koin context current at that moment rather than one
     * captured with the test instance.
     */
    private val db get() = GlobalContext.get().get<AppDatabase>()

    /**
     * Disposing keeps later emissions out of this test's list; JUnit runs this after every test,
     * whether it passed or failed.
     */
    @After fun settle() { subscription.dispose(); Screens.settle() }

    private fun turnOn(setting: Int) {
        val app = RuntimeEnvironment.getApplication()
        // commit writes before it returns, so a home built right after this reads true under the
        // key the string resource names.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(setting), true).commit()
    }

    /**
     * setup() takes the activity through create, start and resume, so its first tab is in place
     * when this returns.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun shown(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun openTab(home: HomeActivity, id: Int): Fragment {
        home.findViewById<BottomNavigationView>(R.id.main_bottomnav).selectedItemId = id
        Screens.advance(1000) // tab transition
        // Read only after the transition, so callers must use the returned fragment, not one
        // fetched before the switch.
        return shown(home)
    }

    private fun list(tab: Fragment) = tab.requireView().findViewById<RecyclerView>(R.id.recycler)

    /** The list's rows once [count] are listed, all laid out. */
    private fun rows(tab: Fragment, count: Int): List<View> {
        val list = list(tab)
        // Fails with a message naming the count if the adapter never reaches it, e.g. "5 rows
        // listed".
        assertTrue("$count rows listed", Screens.waitFor { list.adapter?.itemCount == count })
        return Screens.rows(list)
    }

    /**
     * A row's texts are title, provider name and relative time, so the first one is the title.
     */
    private fun titles(tab: Fragment, count: Int) = rows(tab, count).map { Screens.texts(it).first() }

    /**
     * False both when emptyStub is not found and when it exists but is hidden, since a null result
     * is not equal to true.
     */
    private fun emptyViewShown(tab: Fragment) = tab.requireView().findViewById<View>(R.id.emptyStub)?.isShown == true

    /** A finger's tap on [view]: down then up at its centre. */
    private fun tap(view: View) {
        // Both events share one down time and one event time, at the centre point, e.g. (50, 20)
        // for a 100 by 40 view; the 200 ms advance lets the resulting click run.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.width / 2f, view.height / 2f, 0))
        Screens.advance(200)
    }

    /**
     * The seven stored titles in feed order, newest first; indices 0, 2, 4 and 5 are the English
     * ones that the locale test keeps.
     */
    private val allTitles = listOf(
        "Rain expected for the cobbled classic", "Le parcours du Tour dévoilé",
        "Young sprinter signs two-year deal", "Nouvelle piste cyclable entre Lyon et Vienne",
        "How to pace a long climb", "Team presentations wrap up", "Retour sur la saison de cyclo-cross"
    )

    @Test
    fun feedListsNewsNewestFirst_logsPaginateOnce_andATapOpensTheArticle() {
        val home = home()
        val feed = shown(home)
        assertTrue(Screens.waitFor { list(feed).adapter?.itemCount == 7 })
        assertEquals(listOf("feed"), screens)

        // scrolling towards the end logs `paginate`, once
        list(feed).scrollBy(0, 300)
        list(feed).scrollBy(0, 300)
        assertEquals(listOf("paginate"), RecordingFirebaseAnalytics.events.filter { it == "paginate" })

        val rows = rows(feed, 7)
        assertEquals(allTitles, rows.map { Screens.texts(it).first() })
        assertEquals(listOf("Rain expected for the cobbled classic", "Velo News Daily", "1 hour ago"), Screens.texts(rows[0]))

        // The second row is n02; from the feed, source stays null, while the bookmarks tab passes
        // "bookmark".
        tap(rows[1])
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        with(intent.extras!!) {
            assertEquals("n02", getString("id"))
            assertEquals("http://127.0.0.1:18089/site/le-cycliste/n02", getString("url"))
            assertEquals("http://127.0.0.1:18089/images/n02.jpg", getString("urlImage"))
            assertEquals("le-cycliste", getString("provider"))
            assertEquals("Le parcours du Tour dévoilé", getString("titleArticle"))
            assertFalse(getBoolean("bookmarked"))
            assertTrue(getBoolean("readerable"))
            assertNull(getString("source"))
        }
    }

    /** Pull to refresh (SwipeRefreshLayout's call at the end of its pull animation, which Robolectric does not play)
     *  while another writer holds the database, so the load lasts until [during] is done. */
    private fun pullWhileDatabaseHeld(feed: FeedFragment, during: () -> Unit) {
        // held lets the test wait until the writer's transaction has begun; release lets the
        // writer end it.
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        val writer = thread { db.beginTransaction(); held.countDown(); release.await(); db.endTransaction() }
        // Waiting here means the transaction is open before the refresh starts, so the load cannot
        // finish before during runs.
        held.await()
        try {
            // The cast fails the test if the private field holds something other than a refresh
            // listener.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(feed.requireView().findViewById(R.id.swiperefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            assertTrue("loading again", Screens.waitFor { feed.viewModel.getLoading().value == true })
            during()
        } finally {
            release.countDown()
            writer.join()
        }
        assertTrue("loaded", Screens.waitFor { feed.viewModel.getLoading().value == false })
    }

    @Test
    fun pullToRefreshLoadsAgain_showingTheIndicatorOnlyForLoadsOver300ms() {
        val feed = shown(home()) as FeedFragment
        // Waiting for loading false as well means a later loading true can only come from the
        // pull.
        assertTrue(Screens.waitFor { list(feed).adapter?.itemCount == 7 && feed.viewModel.getLoading().value == false })
        val refresh = feed.requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)

        // 250 ms pass while the load is held, under the 300 ms threshold; the further 300 ms after
        // it ends show the indicator does not appear late.
        pullWhileDatabaseHeld(feed) { Screens.advance(250) }
        Screens.advance(300)
        assertFalse("a load under 300 ms shows no indicator", refresh.isRefreshing)

        // Holding the load for a full 300 ms reaches the threshold, so the indicator is on before
        // the load ends and off once it has.
        pullWhileDatabaseHeld(feed) {
            Screens.advance(300)
            assertTrue("shown after 300 ms", refresh.isRefreshing)
        }
        assertFalse("hidden when loaded", refresh.isRefreshing)
    }

    @Test
    fun excludeLocalesHidesStoredNewsInOtherLanguages_andTheEmptyViewShowsWhenNothingIsLeft() {
        rows(shown(home()), 7) // all seven stored
        // Read by the next home built, whose feed keeps indices 0, 2, 4 and 5 of allTitles under
        // the default locale.
        turnOn(R.string.key_preferences_exclude_locales)
        val english = shown(home())
        assertEquals(allTitles.filterIndexed { i, _ -> i in listOf(0, 2, 4, 5) }, titles(english, 4))
        assertFalse(emptyViewShown(english))

        // Locale.setDefault is JVM-wide, so the finally block restores the previous default;
        // without it, later tests would run in German.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMAN)
            val german = shown(home())
            assertTrue(Screens.waitFor { emptyViewShown(german) })
            assertEquals(0, list(german).adapter!!.itemCount)
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun bookmarksListBookmarkedNewsNewestFirst_emptyViewWhenNone_andOpenInBookmarkMode() {
        val home = home()
        assertTrue(Screens.waitFor { list(shown(home)).adapter?.itemCount == 7 })
        val bookmarks = openTab(home, R.id.navigation_bookmarks)
        assertTrue(Screens.waitFor { emptyViewShown(bookmarks) })
        assertEquals(listOf("feed", "bookmarks"), screens)

        // the tab's own load (loadAll) would rewrite the bookmark flags set meanwhile
        assertTrue(Screens.waitFor { Screens.loadsEnded() })
        // Joined at once, so the refetch and both flags are stored before the rows are read; n01
        // is listed first, then n05.
        thread {
            // opening n01 fetches it again, so it is stored after n05
            runBlocking { GlobalContext.get().get<RestService>().getNews("n01") }
            db.newsDao().setBookmarked("n05", true)
            db.newsDao().setBookmarked("n01", true)
        }.join()
        val rows = rows(bookmarks, 2)
        assertEquals(listOf("Rain expected for the cobbled classic", "Nouvelle piste cyclable entre Lyon et Vienne"), rows.map { Screens.texts(it).first() })
        assertFalse(emptyViewShown(bookmarks))
        assertEquals(listOf("Rain expected for the cobbled classic", "Velo News Daily", "1 hour ago"), Screens.texts(rows[0]))

        // The second row is n05; from this tab the extras carry source "bookmark" and bookmarked
        // true.
        tap(rows[1])
        with(shadowOf(home).nextStartedActivity.extras!!) {
            assertEquals("n05", getString("id"))
            assertEquals("bookmark", getString("source"))
            assertTrue(getBoolean("bookmarked"))
        }
    }

    @Test
    fun sourcesGroupProvidersByLanguage_andFlippingOneReachesTheDatabaseAnalyticsAndFeed() {
        turnOn(R.string.key_preferences_preview_providers)
        val home = home()
        var sources = openTab(home, R.id.navigation_sources)
        assertEquals(listOf("feed", "sources"), screens)
        // Five rows: the headers English and French at 0 and 3, and the three providers at 1, 2
        // and 4.
        val rows = rows(sources, 5)
        assertEquals(listOf("English", "Gravel Lab", "Velo News Daily", "French", "Le Cycliste"), rows.map { Screens.texts(it).first() })
        val switch = { row: View -> row.findViewById<CompoundButton>(R.id.drawer_switch_counters) }
        assertTrue(listOf(1, 2, 4).all { switch(rows[it]).isChecked })

        // pressing the switch turns Le Cycliste off (once the tabs' loads are done: a sync would undo it)
        assertTrue(Screens.waitFor { Screens.loadsEnded() })
        tap(switch(rows[4]))
        assertTrue(Screens.waitFor { RecordingFirebaseAnalytics.userProperties["p_le_cycliste"] == "disabled" })
        // the feed (over the stored selection) now lists Velo News and Gravel Lab only
        val feed = openTab(home, R.id.navigation_home)
        // The three French titles are gone, and two titles absent from allTitles appear, listed
        // because the preview setting is on.
        assertEquals(listOf("Rain expected for the cobbled classic", "Testing wider tyres on chalk roads",
            "Young sprinter signs two-year deal", "How to pace a long climb", "Bikepacking bags compared",
            "Team presentations wrap up"), titles(feed, 6))

        // tapping the row turns it on again; the switch follows the stored selection
        sources = openTab(home, R.id.navigation_sources)
        val row = rows(sources, 5)[4]
        assertTrue(Screens.waitFor { Screens.loadsEnded() })
        tap(row)
        assertTrue(Screens.waitFor { RecordingFirebaseAnalytics.userProperties["p_le_cycliste"] == "enabled" })
        // rows is called inside waitFor, so each check reads the rows as rebound rather than views
        // taken before the tap.
        assertTrue(Screens.waitFor { switch(rows(sources, 5)[4]).isChecked })
    }

    @Test
    fun menuTabShowsItsText_andTheOptionsMenuOpensAboutAndSettings() {
        val home = home()
        val menu = openTab(home, R.id.navigation_menu)
        assertEquals(listOf("This is notifications Fragment"), Screens.texts(menu.requireView()))
        assertEquals("CHAIN", home.findViewById<Toolbar>(R.id.toolbar).title.toString().replace("\u00A0", ""))

        // nextStartedActivity takes each started intent off the shadow's queue in turn, so every
        // check sees only the latest menu item's activity.
        shadowOf(home).clickMenuItem(R.id.action_about)
        assertEquals(AboutActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        shadowOf(home).clickMenuItem(R.id.action_settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
