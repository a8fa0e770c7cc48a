/*
 * Hands an activity to each tracker of an ActivityTrackers value, or in debug mode only builds one
 * message per tracker.
 */
package app.analytics

import app.analytics.Analytics.ActivityTrackers
import io.reactivex.functions.Consumer

internal object ActivityTrackersConsumer : Consumer<ActivityTrackers> {
  override fun accept(activityTrackers: ActivityTrackers) {
    if (Analytics.debug) {
      // debug mode only describes each tracker; none of them is called
      activityTrackers.trackers.forEach { provider -> val message = "Track session with provider : $provider" }
    } else {
      // Trackers are skipped entirely if the activity has already been garbage collected.
      activityTrackers.activity.get()?.let { act ->
        activityTrackers.trackers.forEach { it.trackActivity(act) }
      }
    }

    // Cleared in both modes, so this value stops holding the activity once it has been handled.
    activityTrackers.activity.clear()
  }
}
