/*
 * Keeps one RxJava error Consumer per analytics stream, shared by every subscriber. Each writes
 * the throwable under the Analytics tag with its own message, so the log shows which stream
 * failed.
 */
package app.analytics

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Error consumers of the four analytics subscriptions made in CustomApplication (activities,
 * screens, event names, hits): each logs the error that ended its stream.
 */
internal object TrackingErrorLoggers {
    private const val TAG = "Analytics"

    val activities = Consumer<Throwable> { Log.e(TAG, "activity tracking failed", it) }
    val screens = Consumer<Throwable> { Log.e(TAG, "screen tracking failed", it) }
    val events = Consumer<Throwable> { Log.e(TAG, "event tracking failed", it) }
    val hits = Consumer<Throwable> { Log.e(TAG, "hit tracking failed", it) }
}
