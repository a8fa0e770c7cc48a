/*
 * Pairs an event name with the current tracker list into an EventTrackers value.
 */
package app.analytics

import app.analytics.Analytics.EventTrackers
import app.tracker.Tracker
import io.reactivex.functions.BiFunction

internal object EventTrackersCombiner : BiFunction<String, List<Tracker>, EventTrackers> {
  override fun apply(eventName: String, trackers: List<Tracker>) = EventTrackers(eventName, trackers)
}
