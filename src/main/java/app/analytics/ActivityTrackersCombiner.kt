/*
 * Pairs an activity reference with the current tracker list into one ActivityTrackers value, for
 * use as an RxJava two-source combiner.
 */
package app.analytics

import android.app.Activity
import app.analytics.Analytics.ActivityTrackers
import app.tracker.Tracker
import io.reactivex.functions.BiFunction
import java.lang.ref.WeakReference

internal object ActivityTrackersCombiner : BiFunction<WeakReference<Activity>, List<Tracker>, ActivityTrackers> {
  override fun apply(activity: WeakReference<Activity>, trackers: List<Tracker>) = ActivityTrackers(activity, trackers)
}
