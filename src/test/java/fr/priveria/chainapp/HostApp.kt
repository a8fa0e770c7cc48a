/*
 * onCreate performs every reset before super.onCreate, so the app's own start finds a fresh
 * lifecycle owner, a single default FirebaseApp, no Koin context, a running news server and empty
 * analytics records.
 */
package fr.priveria.chainapp

import android.content.Context
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import fr.priveria.tools.ui.CustomApplication
import org.koin.core.context.stopKoin

/**
 * The host's part that Robolectric leaves out (robolectric.properties names this application):
 * what Android's content providers start before the app's onCreate, ProcessLifecycleOwner
 * (lifecycle-process) and the default FirebaseApp from the app's google-services values
 * (FirebaseInitProvider). Every test's application runs in the same JVM, so the process-wide
 * singletons that a new process would not have (ProcessLifecycleOwner, FirebaseApp, Koin) are reset.
 * The stand-in news API server (stubs/newsapi) is started for the whole run.
 */
class HostApp : CustomApplication() {

    override fun onCreate() {
        resetProcessLifecycleOwner(this)
        // Clearing first stops initializeApp from failing on a default app left over from an
        // earlier test.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this)
        stopKoin()
        NewsApi.start()
        // Emptied so that each test sees only the events, parameters and user properties its own
        // application records.
        RecordingFirebaseAnalytics.run { events.clear(); params.clear(); userProperties.clear() }
        Screens.watchLoads(this)
        super.onCreate()
    }

    /**
     * Counters at zero and the pause and stop flags set, with a new registry, give the owner its
     * just-created state; the private static init then attaches it to this application.
     */
    private fun resetProcessLifecycleOwner(context: Context) {
        val owner = ProcessLifecycleOwner.get()
        val c = ProcessLifecycleOwner::class.java
        fun field(name: String) = c.getDeclaredField(name).apply { isAccessible = true }
        field("mStartedCounter").setInt(owner, 0)
        field("mResumedCounter").setInt(owner, 0)
        field("mPauseSent").setBoolean(owner, true)
        field("mStopSent").setBoolean(owner, true)
        field("mRegistry").set(owner, LifecycleRegistry(owner))
        c.getDeclaredMethod("init", Context::class.java).apply { isAccessible = true }.invoke(null, context)
    }
}
