/*
 * Sends one hit to each analytics provider of a HitActionProviders value, unless Analytics.debug
 * is set.
 */
package app.analytics

import app.analytics.Analytics.HitActionProviders
import io.reactivex.functions.Consumer

internal object HitActionConsumer : Consumer<HitActionProviders> {
  override fun accept(hitActionProviders: HitActionProviders) {
    if (Analytics.debug) {
      // debug mode only describes each provider; none of them is called
      hitActionProviders.analyticsProviders.forEach { provider -> val message = "Hit event with provider : $provider | ${Thread.currentThread()}" }
    } else {
      for (provider in hitActionProviders.analyticsProviders) {
        // with brings the hit's fields into scope, so every provider gets the same five values,
        // and eventValue may be null.
        with(hitActionProviders.action) {
          provider.trackEvent(ctx, eventCategory, eventAction, eventLabel, eventValue)
        }
      }
    }
  }
}
