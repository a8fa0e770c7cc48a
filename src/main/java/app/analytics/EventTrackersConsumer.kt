package app.analytics

import app.analytics.Analytics.EventTrackers
import io.reactivex.functions.Consumer

internal object EventTrackersConsumer : Consumer<EventTrackers> {
  override fun accept(eventTrackers: EventTrackers) {
    if (Analytics.debug) {
      // debug mode only describes each tracker; none of them is called
      eventTrackers.trackers.forEach { tracker -> val message = "Track event with provider : $tracker" }
    } else {
      for (tracker in eventTrackers.trackers) {
        // The event string reaches every tracker as its user id, not as an event name.
        tracker.setUserId(eventTrackers.event)
      }
    }
  }
}
