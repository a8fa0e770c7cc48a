package fr.priveria.chainapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.util.JsonReader
import android.util.Log
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.news.model.News
import app.news.model.Provider
import app.news.util.ShareHelper
import app.news.util.TimeAgo
import app.property.screen.Screen
import app.ui.detail.NewsDateComparator
import app.ui.home.sort.NewsComparator
import app.ui.home.sources.SourcesComparator
import app.util.StringHelper
import com.google.android.gms.measurement.internal.zzfl
import com.telsanex.common.core.images.PrismaResizer
import fr.priveria.tools.ui.TypefaceTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.StringReader
import java.lang.ref.SoftReference
import java.util.Date

/** An activity that is itself the tracked screen, as ShareHelper's activity branch expects. */
class ShareScreenActivity : Activity(), Screen {
    override val screenName: String? = "share"
    override val contextRef: SoftReference<Context>? get() = SoftReference(this)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpersTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val template = "https://img.example/{transformation}/{width}x{height}/{parameters}/{title}.{format}"

    @Test
    fun prismaResizerFillsTheUrlTemplate() {
        val img = PrismaResizer(template)
        assertEquals("https://img.example/fit/300x200/quality/80/image.jpg", PrismaResizer.buildUrl(template, width = 300, height = 200))
        // fit: a missing dimension makes a square of the other, none gives 200x200; crop follows quality
        assertEquals("https://img.example/fit/120x120/quality/45/crop-from/top/n.jpg", img.exactSize(0, 120, "top", "n", PrismaResizer.QUALITY_MEDIUM))
        assertEquals("https://img.example/fit/200x200/quality/80/image.jpg", img.exactSize(0, 0))
        assertEquals("https://img.example/fit/640xauto/quality/80/image.jpg", img.exactSize("640xauto"))
        // scale: the missing dimension is "auto"
        assertEquals("https://img.example/scale/300xauto/quality/80/image.jpg", img.scaleToWidth(300))
        assertEquals("https://img.example/scale/autox150/quality/80/image.jpg", img.scaleToHeight(150))
        assertEquals("https://img.example/scale/200xauto/quality/80/image.jpg", img.scaleToHeight(0))
        // other transformations leave the size; png output has no quality, blank parameters become "_"
        assertEquals("https://img.example/pad/{width}x{height}/_/image.png",
            PrismaResizer.buildUrl(template, PrismaResizer.TRANSFORM_PAD, 10, 10, format = PrismaResizer.FORMAT_PNG))
        val png = "https://img.example/{transformation}/{width}x{height}/{parameters}/logo.png"
        assertEquals("https://img.example/fit/50x50/crop-from/left/logo.png", PrismaResizer(png).exactSize(50, 50, "left"))
        assertEquals("", PrismaResizer.buildUrl(""))
        assertEquals("", PrismaResizer.buildUrl(null))

        assertTrue(img.hasImage())
        assertFalse(PrismaResizer(" ").hasImage())

        val parcel = Parcel.obtain()
        img.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = PrismaResizer.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(img.hasImage(), copy.hasImage())
        assertEquals(img.scaleToWidth(90), copy.scaleToWidth(90))
    }

    @Test
    fun stringHelpersBuildFormatAndRead() {
        assertEquals(25f, StringHelper.scaleValue(10f, 2f, 3f, 1f), 0f)
        assertEquals("abcdef7", StringHelper.buildString(2, "abcdef", 7))
        val b = StringBuilder(">")
        assertEquals(">1a", StringHelper.appendIntAndString(b, 1, "a"))
        assertEquals(">1abc", StringHelper.appendTwoStrings(b, "b", "c"))
        assertEquals(">1abcdef", StringHelper.appendThreeStrings(b, "d", "e", "f"))
        StringHelper.appendAll(b, "g", "h", "i", "j")
        assertEquals(">1abcdefghij", b.toString())
        assertEquals("null", StringHelper.newBuilder(null).toString())
        assertEquals("ab", StringHelper.newBuilderWith("a", "b").toString())
        assertEquals("a1", StringHelper.concatInt("a", 1))
        assertEquals("x1y", StringHelper.concatIntString("x", 1, "y"))
        assertEquals("n9000000000", StringHelper.concatLong("n", 9_000_000_000L))
        assertEquals("[null]", StringHelper.concatFragment("[", null, "]"))
        assertEquals("ab", StringHelper.concatTwo("a", "b"))
        assertEquals("nullbc", StringHelper.concatThree(null, "b", "c"))

        // the arguments are padded to the given count
        assertEquals("a-null", StringHelper.formatAndLog(arrayOf("a"), 2, "%s-%s", "format"))

        val json = JsonReader(StringReader("""{"title": "x"}""")).apply { beginObject() }
        assertEquals("title", StringHelper.readName(json))

        val parser = Xml.newPullParser().apply { setInput(StringReader("<a/>")); next() }
        val position = parser.positionDescription
        assertEquals("at $position!", StringHelper.appendParserPosition(parser, StringBuilder("at "), "!"))

        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val state = StringHelper.appendViewState(list, StringBuilder("state:"))
        assertTrue(state, state.startsWith("state: $list, adapter:null, layout:${list.layoutManager}, context:$app"))
    }

    @Test
    fun logHelpersWriteInfoErrorAndWarning() {
        val logger = zzfl()
        ShadowLog.clear()
        StringHelper.logInfo(logger, "i")
        StringHelper.logError(logger, "e")
        StringHelper.logWarning(logger, "w")
        assertEquals(
            listOf(Log.INFO to "i", Log.ERROR to "e", Log.WARN to "w"),
            ShadowLog.getLogsForTag("FA").map { it.type to it.msg }
        )
    }

    private fun news(id: String, date: String) = News(id, id, "", "", "p", "", date, false, false, false)

    @Test
    fun relativeDatesAndOrdering() {
        val twoHoursAgo = TimeAgo.dateFormat.format(Date(System.currentTimeMillis() - 2 * 3600_000L))
        assertEquals("2 hours ago", TimeAgo.getRelativeTime(twoHoursAgo))
        assertEquals("yesterday", TimeAgo.getRelativeTime("yesterday"))
        assertNull(TimeAgo.getRelativeTime(null))

        val items = listOf(news("old", "2024-01-01T08:00:00.000Z"), news("new", "2024-03-01T08:00:00.000Z"),
            news("mid", "2024-02-01T08:00:00.000Z"))
        assertEquals(listOf("new", "mid", "old"), items.sortedWith(NewsDateComparator()).map { it.id })
        assertEquals(0, NewsDateComparator().compare(items[0], news("other", items[0].date)))
        assertEquals(listOf("new", "mid", "old"), items.sortedWith(NewsComparator()).map { it.id })

        val providers = listOf("Velo News", "Gravel Lab", "Le Cycliste").map { Provider(it, it, "", "", "en", true, null) }
        assertEquals(listOf("Gravel Lab", "Le Cycliste", "Velo News"), providers.sortedWith(SourcesComparator()).map { it.name })
    }

    @Test
    fun typefaceTextViewUsesTheNamedFontAndCachesIt() {
        // the app's theme, as the feed's rows are inflated under it
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val first = LayoutInflater.from(themed).inflate(R.layout.list_item, null)
        val second = LayoutInflater.from(themed).inflate(R.layout.list_item, null)
        val title = first.findViewById<TextView>(R.id.item_navigation_title)
        assertTrue(title is TypefaceTextView)
        // the bold condensed font file, not the default typeface
        assertSame(TypefaceTextView.fontCache.get("DejaVuSansCondensed-Bold.ttf"), title.typeface)
        assertEquals(700, title.typeface.weight)
        assertSame(title.typeface, second.findViewById<TextView>(R.id.item_navigation_title).typeface)
        // a view without the attribute keeps the default typeface
        assertNotEquals(title.typeface, first.findViewById<TextView>(R.id.item_toolbar_detail).typeface)
    }

    private fun chooserTarget(chooser: Intent, title: String): Intent {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION") val target = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, target.action)
        assertEquals("text/plain", target.type)
        return target
    }

    @Test
    fun shareFromAnActivityScreen() {
        val activity = Robolectric.buildActivity(ShareScreenActivity::class.java).setup().get()
        ShareHelper.launchShareIntent(activity, "Body ", "https://u", "!", "Subject", "Title")
        val target = chooserTarget(shadowOf(activity).nextStartedActivity, "Title")
        assertEquals("Body https://u!", target.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Subject", target.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
