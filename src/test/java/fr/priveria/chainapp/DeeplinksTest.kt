package fr.priveria.chainapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.Analytics
import fr.priveria.bikenews.data.network.RestService
import fr.priveria.bikenews.ui.detail.DetailActivity
import fr.priveria.bikenews.ui.misc.DeeplinksActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowResolveInfo
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class DeeplinksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val started get() = shadowOf(app).nextStartedActivity
    private val hits = CopyOnWriteArrayList<String>()
    private val subscription = Analytics.hitSubject.subscribe { hits += it.eventLabel }

    @After fun dispose() = subscription.dispose()

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)

    /** Opens [link] as the system does: the manifest's filters pick the activity that handles it. */
    private fun open(link: String): Activity {
        assertEquals(link, DeeplinksActivity::class.java.name, app.packageManager.resolveActivity(view(link), 0)?.activityInfo?.name)
        return Robolectric.buildActivity(DeeplinksActivity::class.java, view(link)).setup().get()
    }

    @Test
    fun newsLinksOpenTheNewsInTheDetailScreen() {
        // the app has synced its feed before (the detail pager pages through it)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<RestService>().loadAll() }
        val links = mapOf("chain://article/n04" to "n04", "https://articles.example/news/n05" to "n05",
            "https://deeplink.example/n06" to "n06", "chain://news/n02" to "n02")
        val last = links.map { (uri, id) ->
            val link = open(uri)
            // it starts the detail screen on that news, then closes
            assertTrue(uri, Screens.waitFor { link.isFinishing })
            val intent = shadowOf(link).peekNextStartedActivity()
            assertEquals(DetailActivity::class.java.name, intent.component!!.className)
            assertEquals(id, intent.getStringExtra("id"))
            link
        }.last()
        val detail = Screens.next(last)!!
        assertTrue(Screens.waitFor { "Le parcours du Tour dévoilé" in Screens.texts(detail) })
        // a link with no id, or an id the API does not know (404): no news, the link just closes
        generateSequence { started }.count() // what the links above opened
        listOf("chain://news", "chain://news/n99").forEach { uri ->
            val link = open(uri)
            assertTrue(uri, Screens.waitFor { link.isFinishing })
            assertNull(uri, started)
        }
    }

    @Test
    fun anUnknownHostJustCloses() {
        // a host the filters do not list, named explicitly
        val intent = view("chain://elsewhere/n01").setClass(app, DeeplinksActivity::class.java)
        assertTrue(Robolectric.buildActivity(DeeplinksActivity::class.java, intent).setup().get().isFinishing)
        assertNull(started)
    }

    @Test
    fun rateOpensTheStoreOrElseItsWebPage() {
        open("chain://rate")
        assertEquals("market://details?id=fr.priveria.chainapp", started.dataString)
        // no store app: a browser shows the store page
        shadowOf(app).checkActivities(true)
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=fr.priveria.chainapp"))
        shadowOf(app.packageManager).addResolveInfoForIntent(page, ShadowResolveInfo.newResolveInfo("Browser", "com.android.chrome", "Browser"))
        assertTrue(open("chain://rate").isFinishing)
        assertEquals(page.data, started.data)
        assertEquals(listOf("rate-us", "rate-us"), hits)
    }

    @Test
    fun shareContactAndShareArticleLinks() {
        open("chain://share")
        val share = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(app.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT))

        open("chain://contact")
        val mail = started
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:contact%40example.com?subject=Chain%20feedback%20%20v1.0", mail.dataString)

        // DeeplinksActivity's screen holds only the application context
        assertTrue(open("chain://share-article/n04").isFinishing)
        val chooser = started
        assertEquals(Intent.ACTION_CHOOSER to "Share with", chooser.action to chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val article = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", article.action to article.type)
        assertEquals("Read on Chain: https://articles.example/news/n04", article.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Chain, cycling news", article.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(listOf("share-us", "feedback-us", "share"), hits)

        // no app handles mailto: nothing opens, the touch is still tracked
        shadowOf(app).checkActivities(true)
        assertTrue(open("chain://contact").isFinishing)
        assertEquals(listOf("share-us", "feedback-us", "share", "feedback-us"), hits)
    }
}
