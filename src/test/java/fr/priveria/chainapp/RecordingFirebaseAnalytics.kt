/*
 * A Robolectric shadow whose @Implementation methods replace FirebaseAnalytics.logEvent and
 * setUserProperty, appending to static thread-safe collections that tests read afterwards.
 */
package fr.priveria.chainapp

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Records what the app hands to Firebase Analytics (events and user properties); installed for every
 * test in robolectric.properties, since the FirebaseAnalytics singleton outlives each test. HostApp empties it for each test.
 */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    companion object {
        val events = CopyOnWriteArrayList<String>()
        /** The last parameters logged with each event name. */
        val params = ConcurrentHashMap<String, Bundle>()
        val userProperties = ConcurrentHashMap<String, String>()
    }

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name
        // A call without params keeps the bundle of an earlier event of that name.
        if (params != null) Companion.params[name] = params
    }

    /**
     * A null value is kept as an empty string, so a cleared property still shows up.
     */
    @Implementation
    fun setUserProperty(name: String, value: String?) { userProperties[name] = value ?: "" }
}
