/*
 * Robolectric tests of the article detail pager, reached as a user would: from a feed tap or from
 * an intent built like the feed's. The database and RestService come from GlobalContext, and news
 * pages are served from a local address. Analytics subjects and RecordingFirebaseAnalytics record
 * what each screen reports. Most checks act first, then poll with Screens.waitFor until the
 * asynchronous result appears, while Screens.advance moves time on for animations and posted work.
 */
package fr.priveria.chainapp

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.analytics.Analytics
import app.news.model.News
import app.ui.detail.ArticleFragment
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import fr.priveria.bikenews.ui.detail.DetailActivity
import fr.priveria.bikenews.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ArticleTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * JUnit creates a new instance for each test, so these observers subscribe as the test starts
     * and see only what is emitted during it.
     */
    private val screens = Analytics.contextSubject.test()
    private val hits = Analytics.hitSubject.test()
    private val events = RecordingFirebaseAnalytics.events

    /**
     * The observers are disposed so that their subscriptions end before Screens.settle runs
     * between tests.
     */
    @After fun settle() { screens.dispose(); hits.dispose(); Screens.settle() }

    /** Off the main thread, as Room asks. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Null when the database has no row with that id; the query runs through io because Room
     * refuses main-thread queries.
     */
    private fun stored(id: String): News? = io { GlobalContext.get().get<AppDatabase>().newsDao().getNewsById(id) }

    /** DetailActivity started with the intent OpenDetailListener builds for a tap on [id]'s row. */
    private fun open(id: String, bookmark: Boolean = false): DetailActivity {
        // The whole news set is loaded only when the id is missing, so repeated open calls reuse
        // stored rows. The !! below fails the test if the id is still absent.
        if (stored(id) == null) io { runBlocking { GlobalContext.get().get<RestService>().loadAll() } }
        val news = stored(id)!!
        val intent = Intent(app, DetailActivity::class.java)
        // "source" set to "bookmark" makes the pager show bookmarked news only, as the bookmark
        // test checks.
        if (bookmark) intent.putExtra("source", "bookmark")
        intent.putExtra("id", news.id).putExtra("url", news.url).putExtra("urlImage", news.image)
            .putExtra("provider", news.provider).putExtra("titleArticle", news.title)
            .putExtra("bookmarked", news.bookmarked).putExtra("readerable", news.readerable)
        // also(shows) makes open return only after the first page's view model holds its news.
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get().also { shows(it) }
    }

    private fun pager(a: DetailActivity) = a.binding.filterTabpager

    /** The page shown (FragmentStateAdapter tags its fragments "f" + position), once its news is there. */
    private fun page(a: DetailActivity) =
        a.supportFragmentManager.findFragmentByTag("f${pager(a).currentItem}") as ArticleFragment?

    private fun shows(a: DetailActivity) = assertTrue(Screens.waitFor { page(a)?.viewModel?.news?.value != null })

    /**
     * Moves to each position without smooth scrolling and waits for its news. This leaves the
     * pager on the last page and fires page changes, which the swipe count below relies on.
     */
    private fun pageIds(a: DetailActivity): List<String?> = (0 until pager(a).adapter!!.itemCount).map {
        pager(a).setCurrentItem(it, false)
        shows(a)
        page(a)!!.arguments!!.getString("id")
    }

    /** The activity's toolbar (each page has its own toolbar too). */
    private fun menu(a: DetailActivity) = a.findViewById<View>(R.id.app_bar_layout).findViewById<Toolbar>(R.id.toolbar).menu

    /** Drags a finger by (dx, dy) over [list]; gives how far the list scrolled sideways before the release. */
    private fun drag(list: RecyclerView, dx: Float, dy: Float): Int {
        // All events share one timestamp. The offset is read before ACTION_UP, so scrolling that
        // happens after the release does not count.
        val t = SystemClock.uptimeMillis()
        // The four moves go in quarter steps, e.g. dx -150 gives x 162.5, 125, 87.5, 50.
        fun send(action: Int, x: Float, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        val start = list.computeHorizontalScrollOffset()
        send(MotionEvent.ACTION_DOWN, 200f, 200f)
        (1..4).forEach { send(MotionEvent.ACTION_MOVE, 200f + dx * it / 4, 200f + dy * it / 4) }
        val moved = list.computeHorizontalScrollOffset() - start
        send(MotionEvent.ACTION_UP, 200f + dx, 200f + dy)
        Screens.advance(1000)
        return moved
    }

    @Test
    fun feedTapOpensThePagerOnTheTappedNews() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler)
        // More than two rows must exist before row index 2 can be tapped; that third row opens
        // n04.
        assertTrue(Screens.waitFor { list.adapter?.itemCount ?: 0 > 2 })
        Screens.rows(list)[2].performClick()
        val detail = Screens.next(home) as DetailActivity
        shows(detail)
        assertEquals("n04", page(detail)!!.arguments!!.getString("id"))
        assertEquals(View.GONE, detail.binding.filterFilterContainer.visibility)
        // Opening the pager on a position must not be reported as a swipe.
        assertFalse("opening is no swipe", "swipe" in events)

        // a drag more vertical than horizontal leaves the page where it is, a sideways one moves it
        val inner = pager(detail).getChildAt(0) as RecyclerView
        // A mostly vertical drag (dx -80, dy -300) must leave the sideways offset at 0, and a
        // mostly sideways one (dx -150, dy -10) must move it.
        assertEquals(0, drag(inner, -80f, -300f))
        assertTrue(drag(inner, -150f, -10f) != 0)

        // selected providers' news, newest first; with exclude-locales only the device language's
        assertEquals(listOf("n01", "n02", "n04", "n05", "n06", "n09", "n10"), pageIds(detail))
        // each page change logs `swipe` (pageIds goes through the pages)
        assertTrue(events.count { it == "swipe" } >= 6)
        // commit writes synchronously, so the activity opened next already sees the setting. Its
        // shorter list puts n04 at index 1.
        prefs.edit().putBoolean(app.getString(R.string.key_preferences_exclude_locales), true).commit()
        val english = open("n04")
        assertEquals(1, pager(english).currentItem)
        assertEquals(listOf("n01", "n04", "n06", "n09"), pageIds(english))
    }

    @Test
    fun articlePageShowsTheHeaderLoadsTheUrlAndCountsTheView() {
        // The count is read before opening, so the later check sees exactly one new view.
        val views = NewsApi.views("n01")
        val a = open("n01")
        val b = page(a)!!.binding!!
        val web = shadowOf(b.detailWebviewWv)
        val url = "http://127.0.0.1:18089/site/velo-news/n01"
        assertTrue(Screens.waitFor { web.lastLoadedUrl == url })
        assertTrue(Screens.waitFor { Screens.texts(a) == listOf("Rain expected for the cobbled classic", " - Velo News Daily") })
        assertTrue(Screens.waitFor { NewsApi.views("n01") == views + 1 })
        assertTrue(screens.values().any { it.screenName == "detail" })
        assertFalse("reader item needs the setting", menu(a).findItem(R.id.action_reader).isVisible)

        // the loading overlay goes once the page has loaded
        web.webViewClient.onPageFinished(b.detailWebviewWv, url)
        // The test calls onPageFinished itself, and advancing time lets the overlay's hiding
        // complete.
        Screens.advance(1000)
        assertEquals(View.INVISIBLE, b.detailContentContainer.visibility)
        // the WebView starts each page it loads: a start must not load the article again every time
        val reloads = (1..3).count {
            b.detailWebviewWv.loadUrl("about:blank")
            web.webViewClient.onPageStarted(b.detailWebviewWv, url, null)
            web.lastLoadedUrl == url
        }
        assertTrue(reloads <= 1)

        // share button: hidden while the header is expanded, shown once it collapses
        assertTrue(a.binding.filterFab.isOrWillBeHidden)
        // Collapsing the app bar without animation, then advancing time, lets the button's show
        // animation start.
        b.detailWebviewAppbar.setExpanded(false, false)
        Screens.advance(500)
        assertTrue(a.binding.filterFab.isOrWillBeShown)

        // a page's full-screen view: back closes it first, then leaves
        web.webChromeClient.onShowCustomView(View(a), null)
        // onShowCustomView adds the full-screen view as a second child. The first back press
        // removes it and keeps the activity, and only the second finishes it.
        assertEquals(2, b.detailContainer.childCount)
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, b.detailContainer.childCount)
        assertFalse(a.isFinishing)
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun readerModeRendersTheNewsDetail_andTheMenuSwitchesToTheWebPage() {
        // commit writes synchronously, so the page sees reader mode when it starts.
        prefs.edit().putBoolean(app.getString(R.string.key_preferences_reader), true).commit()
        val a = open("n02")
        val web = shadowOf(page(a)!!.binding!!.detailWebviewWv)
        // Reader content arrives through loadDataWithBaseURL, not loadUrl. The strings below cover
        // title, image, age, author, body text, colour, stylesheet, icon and letter spacing.
        assertTrue(Screens.waitFor { web.lastLoadDataWithBaseURL?.data?.contains("Le Cycliste") == true })
        val html = web.lastLoadDataWithBaseURL.data
        listOf(
            "<p class='title'>Le parcours du Tour dévoilé</p>", "le-cycliste-default.png", "3 hours ago",
            "- by Claire Martin", "deux contre-la-montre", "rgb(229, 51, 42)", "file:///android_asset/css/styles.css",
            "file:///android_asset/svg/time.svg", "letter-spacing: 0.02em"
        ).forEach { assertTrue(it, html.contains(it)) }

        // The first tap leaves reader mode and loads the web page, and the second returns to
        // reader mode. A third tap goes back to the web page, so that the next check runs there.
        menu(a).performIdentifierAction(R.id.action_reader, 0)
        assertEquals("http://127.0.0.1:18089/site/le-cycliste/n02", web.lastLoadedUrl)
        menu(a).performIdentifierAction(R.id.action_reader, 0)
        assertEquals(listOf("reader_disable", "reader_enable"), events.filter { it.startsWith("reader_") })
        // back on the web page, reader content that comes again does not replace it
        menu(a).performIdentifierAction(R.id.action_reader, 0)
        val shown = web.lastLoadDataWithBaseURL
        // Assigning readerable its own value sends it out again. assertSame then shows that no new
        // loadDataWithBaseURL call replaced the web page.
        page(a)!!.viewModel.readerable.run { value = value }
        assertSame(shown, web.lastLoadDataWithBaseURL)

        // a news that is not readerable shows its web page
        pager(a).setCurrentItem(0, false)
        // Position 0 holds n01, which is not readerable, so even with reader mode set it loads its
        // url.
        shows(a)
        assertEquals("http://127.0.0.1:18089/site/velo-news/n01", shadowOf(page(a)!!.binding!!.detailWebviewWv).lastLoadedUrl)
    }

    @Test
    fun bookmarkItemsFollowTheStoredFlag_andTheBookmarksPagerShowsOnlyBookmarks() {
        val a = open("n04")
        // Reads the menu anew on each call, so it reflects items the activity has changed since.
        fun visible(id: Int) = menu(a).findItem(id).isVisible
        assertTrue(visible(R.id.action_bookmarks) && !visible(R.id.action_bookmarks_remove))
        menu(a).performIdentifierAction(R.id.action_bookmarks, 0)
        // Waits for both the stored flag and the menu, since they update separately.
        assertTrue(Screens.waitFor { stored("n04")!!.bookmarked && visible(R.id.action_bookmarks_remove) })
        assertFalse(visible(R.id.action_bookmarks))
        assertTrue("Article added to bookmarks" in Screens.texts(a))

        // n04 is the only bookmark at this point, so the bookmark pager holds just that page.
        val b = open("n04", bookmark = true)
        assertEquals(listOf("n04"), pageIds(b))
        menu(b).performIdentifierAction(R.id.action_bookmarks_remove, 0)
        assertTrue(Screens.waitFor { !stored("n04")!!.bookmarked && menu(b).findItem(R.id.action_bookmarks).isVisible })
        assertTrue("Article removed from bookmarks" in Screens.texts(b))
        // Events from both activities are checked together, in the order they were logged.
        assertEquals(listOf("bookmark_add", "bookmark_remove"), events.filter { it.startsWith("bookmark_") })
    }

    @Test
    fun shareButtonSharesTheArticleShown() {
        val a = open("n04")
        // nextStartedActivity takes the intent out of the recorded list, so each call sees the
        // chooser from its own click.
        fun shared(): Intent {
            a.binding.filterFab.performClick()
            val chooser = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
        }
        val share = shared()
        assertEquals("Read on Chain: https://articles.example/news/n04", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Chain, cycling news", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // single() fails unless exactly one hit, the share, was emitted during this test.
        assertEquals("share", hits.values().single().eventLabel)

        // In the default list n01, n02, n04, n05, position 3 is n05.
        pager(a).setCurrentItem(3, false)
        shows(a)
        assertEquals("Read on Chain: https://articles.example/news/n05", shared().getStringExtra(Intent.EXTRA_TEXT))
    }
}
