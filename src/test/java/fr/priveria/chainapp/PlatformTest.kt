/*
 * Checks the services the app wires up at start: the analytics streams and their Firebase
 * provider, campaign attribution from referrers, push setup, in-app updates and reviews, and the
 * Batch in-app campaign callbacks. Fake stands for both an analytics provider and a tracker,
 * recording each call as a string, so the tests compare sets and need no call order. Analytics'
 * subjects, Firebase's recorded events and Batch's stores persist across a run. So tests publish
 * their own provider lists before checking, and the campaign test measures sizes before it acts.
 */
package fr.priveria.chainapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import app.analytics.Analytics
import app.analytics.ContextHitConsumer
import app.analytics.EventTrackersConsumer
import app.analytics.provider.AnalyticsProvider
import app.property.screen.Screen
import app.property.screen.ScreenView
import app.tracker.Tracker
import com.batch.android.Batch
import com.batch.android.BatchDeeplinkInterceptor
import com.batch.android.FailReason
import com.batch.android.i0.b.a0
import com.batch.android.i0.b.d as CampaignStorage
import com.batch.android.i0.b.n_2
import com.batch.android.n0.i.b as CampaignsUpdated
import com.batch.android.r0.i.a as ResponseEntry
import com.batch.android.r0.i.b as ShowCheck
import com.batch.android.r0.i.b.Action
import com.batch.android.r0.i.b.Action.*
import com.batch.android.r0.i.d as Campaign
import com.batch.android.v0.a.i.a as ShowCheckListener
import com.batch.android.v0.a.i.c as CampaignsRefreshListener
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper
import fr.priveria.bikenews.RoutingActivity
import fr.priveria.bikenews.ui.home.HomeActivity
import fr.priveria.bikenews.ui.misc.AboutActivity
import fr.priveria.bikenews.util.InAppUpdateHelper
import com.telsanex.common.core.playservices.in_app_review.LaunchCountReviewRules
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tv.zenbetix.witness.analytics.firebase.FirebaseImpl
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlatformTest {

    /** Stands for an analytics provider or a tracker, recording each call. */
    private class Fake(val failing: Boolean = false) : AnalyticsProvider, Tracker {
        val calls = CopyOnWriteArrayList<String>()
        override fun initialize(context: Context) = this
        override fun init(context: Context) = this
        override fun trackEvent(ctx: Screen, eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?) {
            // E.g. screen "share" with UX, touch, share and a null value records "event share UX
            // touch share null".
            calls += "event ${ctx.screenName} $eventCategory $eventAction $eventLabel $eventValue"
        }
        override fun trackSession(screen: Screen) { check(!failing); calls += "session ${screen.screenName}" }
        override fun setUserId(userId: String) { calls += "user $userId" }
        override fun trackActivity(activity: Activity) { calls += "activity ${activity.javaClass.simpleName}" }
        override fun isEnabled() = true
    }

    /**
     * Runs the tasks queued on the main looper, where the Play fakes and review helpers deliver
     * their results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After fun settle() = Screens.settle()

    @Test
    fun analyticsStreamsPairEachEventWithItsList() {
        // the app's start publishes its enabled provider (Firebase) and adds its properties
        val firebase = Analytics.providersSubject.value!!.single() as FirebaseImpl
        assertTrue(firebase.isEnabled() && firebase.analytics != null)
        assertEquals(listOf("false", "false"), listOf(40, 41).map { Analytics.properties[it].value })

        val provider = Fake()
        val tracker = Fake()
        // Publishing replaces the lists, so from here on only the fakes receive calls.
        Analytics.providersSubject.onNext(listOf(provider))
        Analytics.trackersSubject.onNext(listOf(tracker))
        // the about screen reports itself when it resumes
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val screen = ScreenView("share", about)
        Analytics.trackHit(screen, "UX", "touch", "share", null)
        Analytics.activitySubject.onNext(WeakReference(about))
        Analytics.eventNameSubject.onNext("user-7")
        // Two calls each: the provider gets the resumed about screen's session and the hit, the
        // tracker the activity and the user id; sets are compared because arrival order is not
        // fixed.
        assertTrue(Screens.waitFor { provider.calls.size == 2 && tracker.calls.size == 2 })
        assertEquals(setOf("session about", "event share UX touch share null"), provider.calls.toSet())
        assertEquals(setOf("activity AboutActivity", "user user-7"), tracker.calls.toSet())

        // debug mode only describes: no call beyond the four above
        Analytics.debug = true
        ContextHitConsumer.accept(Analytics.ContextProviders(screen, listOf(provider)))
        EventTrackersConsumer.accept(Analytics.EventTrackers("user-8", listOf(tracker)))
        Analytics.debug = false
        // Still four, so the direct consumer calls added nothing while debug was on; debug is
        // switched off before the check so later tracking runs normally.
        assertEquals(4, provider.calls.size + tracker.calls.size)

        // the app's Firebase provider logs a screen as screen_view (with its name) and a hit as select_content
        Analytics.providersSubject.onNext(listOf(firebase))
        Analytics.contextSubject.onNext(screen)
        Analytics.trackHit(screen, "UX", "touch", "share", null)
        assertTrue(Screens.waitFor { RecordingFirebaseAnalytics.events.containsAll(listOf("screen_view", "select_content")) })
        // The screen_view parameters carry the screen's name under SCREEN_NAME.
        assertEquals("share", RecordingFirebaseAnalytics.params["screen_view"]!!.getString(FirebaseAnalytics.Param.SCREEN_NAME))

        // a failing provider ends the screen stream through its error handler
        Analytics.providersSubject.onNext(listOf(Fake(failing = true)))
        Analytics.contextSubject.onNext(screen)
        // The failure shows only as the log message under the "Analytics" tag.
        assertTrue(Screens.waitFor { ShadowLog.getLogsForTag("Analytics").any { it.msg == "screen tracking failed" } })
    }

    @Test
    fun firebaseCampaignComesFromTheReferrer() {
        val controller = Robolectric.buildActivity(AboutActivity::class.java).setup()
        val activity = controller.get()
        // Built with the activity rather than the application, so it can read the referrer from
        // the activity's intent.
        val firebase = FirebaseImpl(FirebaseAnalytics.getInstance(activity)).initialize(activity) as FirebaseImpl
        val lastActivity = FirebaseImpl::class.java.getDeclaredField("lastActivityTime").apply { isAccessible = true }
        // Puts referrer in the intent extras; with afterIdle, lastActivityTime is set 31 minutes
        // back, past the 30-minute window, so the campaign is worked out anew.
        fun track(referrer: String, afterIdle: Boolean = true): String? {
            activity.intent = Intent().putExtra(Intent.EXTRA_REFERRER, Uri.parse(referrer))
            if (afterIdle) lastActivity.setLong(firebase, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31))
            firebase.trackSession(ScreenView("about", activity))
            return firebase.campaign
        }
        // A trip to the background and back, with a second passing in between.
        fun toBackgroundAndBack() {
            controller.pause().stop()
            Screens.advance(1000)
            controller.restart().resume()
        }
        // E.g. utm("none", "direct") gives "?utm_medium=none&utm_source=direct", medium before
        // source.
        fun utm(medium: String, source: String) = "?utm_medium=$medium&utm_source=$source"
        val direct = utm("none", "direct")
        val spring = utm("email", "mail") + "&utm_campaign=spring"

        // the app's provider has the application context, which has no referrer
        val appProvider = Analytics.providersSubject.value!!.single() as FirebaseImpl
        appProvider.trackSession(ScreenView("about", activity))
        // The application context carries no referrer, so the campaign is none/direct.
        assertEquals(direct, appProvider.campaign)
        // each after 30 idle minutes: the referrer is read anew
        assertEquals(utm("organic", "google_app"), track("android-app://com.google.android.googlequicksearchbox"))
        assertEquals(utm("organic", "google"), track("https://www.google.fr/"))
        assertEquals(direct, track("android-app://fr.priveria.chainapp"))
        assertEquals(utm("referral", "org.example.reader"), track("android-app://org.example.reader"))
        assertEquals(utm("referral", "news.example.org"), track("https://news.example.org/a"))
        // A URI with no utm parameters is a referral named by the whole URI, and the crawler
        // package gives no campaign at all.
        assertEquals(utm("referral", "chain://home"), track("chain://home"))
        assertNull(track("android-app://com.google.appcrawler"))
        // utm parameters in the referrer are used as given, written back in medium, source and
        // campaign order.
        assertEquals(spring, track("chain://x?utm_source=mail&utm_medium=email&utm_campaign=spring"))
        // within 30 minutes, in the foreground, the campaign is known
        assertEquals(spring, track("https://www.google.fr/", afterIdle = false))
        // back from the background a referrer without utm keeps it, one with utm replaces it
        toBackgroundAndBack()
        // After a background round trip, a referrer with no utm keeps spring; the next one,
        // carrying utm, replaces it with push/batch.
        assertEquals(spring, track("https://www.google.fr/", afterIdle = false))
        toBackgroundAndBack()
        assertEquals(utm("push", "batch"), track("chain://x?utm_source=batch&utm_medium=push", afterIdle = false))

        // appearance and orientation are set before each event
        assertEquals(listOf("light", "portrait"), listOf(44, 42).map { Analytics.properties[it].value })
        // "+land-night" adds landscape and night to the current qualifiers, and the next tracked
        // session sets the two properties to dark and landscape.
        RuntimeEnvironment.setQualifiers("+land-night")
        track("chain://home")
        assertEquals(listOf("dark", "landscape"), listOf(44, 42).map { Analytics.properties[it].value })
    }

    @Test
    fun pushIsConfiguredAtStartAndFollowsActivities() {
        assertEquals("YOUR_BATCH_API_KEY", Batch.apiKey())
        assertEquals(R.drawable.ic_push, Batch.Push.smallIconResourceId())
        val controller = Robolectric.buildActivity(AboutActivity::class.java).setup()
        // Batch is started once the activity is set up and stopped again after pause and stop.
        assertTrue(Batch.isStarted(controller.get()))
        // A new intent carrying a "com.batch" bundle becomes the last opened push, read back by
        // its id "p1".
        controller.newIntent(Intent().putExtra("com.batch", bundleOf("id" to "p1")))
        assertEquals("p1", Batch.lastOpenedPush()!!.getString("id"))
        controller.pause().stop()
        assertFalse(Batch.isStarted(controller.get()))
        // a deep link Batch cannot handle opens the app
        val fallback = object : BatchDeeplinkInterceptor {}.getFallbackIntent(controller.get())
        assertEquals(RoutingActivity::class.java.name, fallback.component!!.className)
    }

    @Test
    fun inAppUpdateOffersTheDownloadedFlexibleUpdate() {
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        // Only created, so the fake manager is in place before start and resume run their update
        // check.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        val home = controller.get()
        InAppUpdateHelper(home).appUpdateManager = fake
        controller.start().resume()
        idle()
        assertFalse("no update, no flow", fake.isConfirmationDialogVisible)

        fake.setUpdateAvailable(2)
        // Pausing and resuming runs the check again, now that the fake offers version 2, and a
        // flexible update flow opens.
        controller.pause().resume()
        idle()
        assertTrue(fake.isConfirmationDialogVisible)
        assertEquals(AppUpdateType.FLEXIBLE, fake.typeForUpdateInProgress)

        // Once the download completes, the home window shows the ready text with an Install
        // button, and pressing it makes the fake show its install splash screen.
        fake.run { userAcceptsUpdate(); downloadStarts(); downloadCompletes() }
        idle()
        val views = Screens.views(home.window.decorView)
        assertTrue(views.any { it is TextView && it.text.toString() == "An update is ready to install." })
        views.filterIsInstance<Button>().first { it.text.toString() == "Install" }.performClick()
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun inAppReviewFollowsItsRules() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val prefs = home.getSharedPreferences("in_app_review", Context.MODE_PRIVATE)
        // A single launch counted by home's resume, in the "in_app_review" preferences.
        assertEquals("home's resume counts a launch", 1, prefs.getInt("launches", 0))
        val rules = LaunchCountReviewRules(home)
        // Sets first_launch the given number of days back, then asks the rules.
        fun launchAfter(days: Long): Boolean {
            prefs.edit().putLong("first_launch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)).commit()
            return rules.shouldInit()
        }
        // After the one counted launch, eight checks at 8 days refuse, one at 6 days refuses for
        // age, and the next at 8 days is allowed.
        repeat(8) { assertFalse("under 10 launches", launchAfter(8)) }
        assertFalse("under 7 days", launchAfter(6))
        assertTrue(launchAfter(8))

        // allowed: the review info is requested and the flow launched on its own (helper made before onCreate);
        // once launched, the rules end the reviews
        val controller = Robolectric.buildActivity(AboutActivity::class.java)
        // Made before setup, so the activity's creation requests the review and launches the flow
        // with the fake manager.
        val helper = InAppReviewHelper(controller.get(), rules).apply { reviewManager = FakeReviewManager(controller.get()) }
        controller.setup()
        assertTrue(Screens.waitFor(5) { prefs.getBoolean("done", false) })
        // With done stored, the rules refuse even at 8 days.
        assertFalse(launchAfter(8))
        val refused = InAppReviewHelper(Robolectric.buildActivity(AboutActivity::class.java).setup().get(), rules)
        idle()
        // A helper made while the rules refuse never gets a review manager.
        assertNull(refused.reviewManager)

        // a failed flow tells the rules nothing
        prefs.edit().putBoolean("done", false).commit()
        helper.reviewManager = FakeReviewManager(controller.get())
        helper.launchReviewFlow()
        idle()
        assertTrue(launchAfter(8))
    }

    @Test
    fun showCheckAnswersScheduleTheCampaign() {
        val scheduler = a0.a()
        // (show delay, retry delay, dismissed until) after the answer; -1 where nothing was asked
        fun answer(action: Action, until: Long = 0, delay: Long? = null): List<Long> {
            scheduler.d(-1); scheduler.c(-1); scheduler.a(-1)
            ShowCheckListener().a(ShowCheck(action, until, delay))
            return listOf(scheduler.showDelay(), scheduler.retryDelay(), scheduler.dismissedUntil())
        }
        // POSTPONE_LAUNCH leaves all three values at -1.
        assertEquals(listOf(-1L, -1L, -1L), answer(POSTPONE_LAUNCH))
        // FORWARD_SHOW uses the given delay, and a negative one becomes 0, e.g. -5 gives 0.
        assertEquals(listOf(500L, -1L, -1L), answer(FORWARD_SHOW, delay = 500))
        assertEquals(listOf(0L, -1L, -1L), answer(FORWARD_SHOW, delay = -5))
        // RETRY_LATER without a delay waits 15000 ms, and a negative delay again becomes 0.
        assertEquals(listOf(-1L, 15000L, -1L), answer(RETRY_LATER))
        assertEquals(listOf(-1L, 0L, -1L), answer(RETRY_LATER, delay = -5))
        // DISMISS_UNTIL stores a positive until such as 99; with until 0 it becomes a 15000 ms
        // retry instead.
        assertEquals(listOf(-1L, -1L, 99L), answer(DISMISS_UNTIL, until = 99))
        assertEquals(listOf(-1L, 15000L, -1L), answer(DISMISS_UNTIL, until = 0))

        scheduler.c(-1)
        // A network failure also schedules a 15000 ms retry.
        ShowCheckListener().a(FailReason.NETWORK_ERROR)
        assertEquals(15000L, scheduler.retryDelay())
    }

    @Test
    fun eachLocalCampaignIsStoredWithOneEvent() {
        val storage = CampaignStorage.a()
        val events = n_2.a()
        // The store and the event list persist across tests, so their sizes before the refresh are
        // kept and earlier entries dropped when comparing.
        val (stored, sent) = storage.campaigns().size to events.events().size
        // Only the two Campaign entries are stored, in order, each with one CampaignsUpdated
        // event; the plain ResponseEntry between them is skipped.
        CampaignsRefreshListener.a().a(listOf(Campaign("camp-1"), object : ResponseEntry() {}, Campaign("camp-2")))
        assertEquals(listOf("camp-1", "camp-2"), storage.campaigns().drop(stored))
        val dispatched = events.events().drop(sent)
        assertTrue(dispatched.size == 2 && dispatched.all { it is CampaignsUpdated })

        // A failure stores nothing more and logs its reason under the "Batch" tag.
        CampaignsRefreshListener.a().a(FailReason.NETWORK_ERROR)
        assertEquals(stored + 2, storage.campaigns().size)
        assertTrue(ShadowLog.getLogsForTag("Batch").any { it.msg.contains("local campaigns: NETWORK_ERROR") })
    }
}
