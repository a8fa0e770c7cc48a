package unnamed

import android.util.Log
import io.reactivex.functions.Consumer

/**
 * Error consumers of the four analytics subscriptions made in CustomApplication (activities,
 * screens, event names, hits): each logs the error that ended its stream.
 */
internal object f {
    private const val TAG = "Analytics"

    val b = Consumer<Throwable> { Log.e(TAG, "activity tracking failed", it) }
    val c = Consumer<Throwable> { Log.e(TAG, "screen tracking failed", it) }
    val d = Consumer<Throwable> { Log.e(TAG, "event tracking failed", it) }
    val e = Consumer<Throwable> { Log.e(TAG, "hit tracking failed", it) }
}
