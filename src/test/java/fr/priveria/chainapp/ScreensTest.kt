/*
 * Robolectric tests of the settings, licences and about screens that check what is shown, which
 * intents each preference starts, and what reaches analytics. Each test instance subscribes to the
 * Analytics screen and hit subjects, so screens and hits hold only that test's reports, and
 * disposes of them afterwards; user properties are read from RecordingFirebaseAnalytics.
 * settings() builds the settings activity and gives a lookup of its preferences by string resource
 * key.
 */
package fr.priveria.chainapp

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import fr.priveria.bikenews.ui.misc.AboutActivity
import fr.priveria.bikenews.ui.misc.settings.LicencesActivity
import fr.priveria.bikenews.ui.misc.settings.SettingsActivity
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowResolveInfo
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val screens = CopyOnWriteArrayList<String?>()
    private val hits = CopyOnWriteArrayList<String>()
    /**
     * Subscribed when JUnit creates the test instance, before any activity starts, so the first
     * screen report is caught; a hit is kept as category/action/label.
     */
    private val subscriptions = CompositeDisposable(
        Analytics.contextSubject.subscribe { screens += it.screenName },
        Analytics.hitSubject.subscribe { hits += "${it.eventCategory}/${it.eventAction}/${it.eventLabel}" }
    )

    /**
     * Without disposing, the subjects would keep feeding this instance's lists during later tests.
     */
    @After fun dispose() = subscriptions.dispose()

    /** Starts the settings screen; the result finds its preferences by key. */
    private fun settings(): Pair<SettingsActivity, (Int) -> Preference> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_frag) as SettingsActivity.PrefsFragment
        // The !! fails the test at once when no preference has that key.
        return activity to { key -> fragment.findPreference<Preference>(activity.getString(key))!! }
    }

    @Test
    fun settingsShowVersionAndReportTheStoredToggles() {
        val (_, pref) = settings()
        assertEquals(listOf("settings"), screens)
        assertEquals("1.0 (1)", pref(R.string.key_preferences_version).summary)
        assertFalse(pref(R.string.key_preferences_reader).isVisible)
        assertTrue(pref(R.string.key_preferences_preview_providers).isVisible)

        // Pairs index 8 of Analytics.properties with the three user properties the toggles report,
        // ignoring any others.
        val reported = { Analytics.properties[8].value to RecordingFirebaseAnalytics.userProperties.filterKeys { it in setOf("reader", "preview", "foreign_exclude") } }
        pref(R.string.key_preferences_preview_providers).performClick()
        assertEquals("true" to mapOf("reader" to "disabled", "preview" to "enabled", "foreign_exclude" to "disabled"), reported())
        pref(R.string.key_preferences_push).performClick()
        // The reader preference is hidden, but Preference.performClick checks only that it is
        // enabled and selectable, so it still toggles.
        pref(R.string.key_preferences_reader).performClick()
        assertEquals("false" to mapOf("reader" to "enabled", "preview" to "enabled", "foreign_exclude" to "disabled"), reported())
    }

    @Test
    fun settingsOpenStoreShareLinksMailAndLicences() {
        val (activity, pref) = settings()
        // Each call pops the next started intent, so an intent from one click cannot be seen by
        // the next.
        fun click(key: Int): Intent? = pref(key).performClick().let { shadowOf(activity).nextStartedActivity }
        // no store app: nothing opens, the click is still tracked
        assertNull(click(R.string.key_preferences_rate))
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=fr.priveria.chainapp"))
        // Once the package manager resolves the market intent, the same click starts it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, ShadowResolveInfo.newResolveInfo("Store", "com.android.vending", "Store"))
        assertEquals(market.data, click(R.string.key_preferences_rate)!!.data)

        val chooser = click(R.string.key_preferences_share)!!
        assertEquals(
            "Discover Chain, all the cycling news in one app: https://play.google.com/store/apps/details?id=fr.priveria.chainapp",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        )
        // the chooser sends the app's PendingIntent, naming the app that was picked
        PendingIntent.getBroadcast(activity, 412, Intent(activity, SettingsActivity.ShareReceiver::class.java), PendingIntent.FLAG_NO_CREATE)!!
            .send(activity, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")))
        // The PendingIntent above, got with FLAG_NO_CREATE, exists only if the share click made it
        // for ShareReceiver with request code 412, so its !! proves that; the broadcast reaches
        // the receiver only when the main looper runs, giving the share/com.example.mail hit.
        shadowOf(Looper.getMainLooper()).idle()
        for ((key, url) in listOf(
            R.string.key_preferences_beta_program to "https://play.google.com/apps/testing/com.example.app",
            R.string.key_preferences_terms to "https://example.com/terms",
            R.string.key_preferences_privacy to "https://example.com/privacy"
        )) {
            val tab = click(key)!!
            assertEquals(url, tab.dataString)
            // CustomTabsIntent.Builder always puts EXTRA_SESSION, even without a session, so its
            // presence shows the link opens as a custom tab.
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        }
        val mail = click(R.string.key_preferences_contact)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)
        assertEquals(LicencesActivity::class.java.name, click(R.string.key_preferences_licences)!!.component!!.className)
        // Order traced: rate is tracked on both clicks, even the one that opened nothing; share on
        // the click and again with the chosen app; beta once; terms, privacy and licences add
        // nothing; contact gives the UX hit.
        assertEquals(
            listOf("settings/rate/", "settings/rate/", "settings/share/", "settings/share/com.example.mail", "settings/beta/join", "UX/touch/feedback-us"),
            hits
        )
    }

    @Test
    fun licencesListTheAppsLibrariesButTheExcludedOnes() {
        val activity = Robolectric.buildActivity(LicencesActivity::class.java).setup().get()
        assertEquals(listOf("licences"), screens)
        val list = Screens.views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        val excluded = activity.resources.getStringArray(R.array.about_libs_exclusion_list).toSet()
        // Each string field named define_X names a library X whose shown name is
        // library_X_libraryName; the excluded ones are left out.
        val expected = R.string::class.java.fields.map { it.name }.filter { it.startsWith("define_") }.map { it.removePrefix("define_") }.filter { it !in excluded }
            .map { activity.getString(activity.resources.getIdentifier("library_${it}_libraryName", "string", activity.packageName)) }
        // The adapter may fill after setup, so the test waits until it holds exactly the expected
        // number of cards.
        assertTrue(Screens.waitFor { list.adapter?.itemCount == expected.size })
        val cards = Screens.rows(list)
        // containsAll, since the cards also show authors, descriptions and versions.
        assertTrue(Screens.texts(list).containsAll(expected))
        // a library's card shows its author and version and opens its site
        val okhttp = cards.first { "OkHttp" in Screens.texts(it) }
        assertEquals(listOf("OkHttp", "Square, Inc.", "An HTTP and HTTP/2 client.", "4.9.1"), Screens.texts(okhttp))
        okhttp.performClick()
        assertEquals("https://square.github.io/okhttp/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aboutShowsTheLinkedTextAndVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(listOf("about"), screens)
        assertTrue("v0.13.0" in Screens.texts(activity))
        val about = Screens.views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("Chain gathers") }
        val links = (about.text as Spanned).getSpans(0, about.text.length, URLSpan::class.java)
        assertEquals(listOf("mailto:contact@example.com"), links.map { it.url })
        // Without LinkMovementMethod the URLSpans are drawn but do not react to taps.
        assertTrue(about.movementMethod is LinkMovementMethod)
    }
}
