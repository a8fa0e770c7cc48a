/*
 * Reports a screen session to each analytics provider in a ContextProviders value, reading
 * Analytics.debug on every call.
 */
package app.analytics

import app.analytics.Analytics.ContextProviders
import io.reactivex.functions.Consumer

internal object ContextHitConsumer : Consumer<ContextProviders> {
  override fun accept(contextProviders: ContextProviders) {
    if (Analytics.debug) {
      // debug mode only describes each provider; none of them is called
      contextProviders.analyticsProviders.forEach { provider -> val message = "Hit page with provider : $provider" }
    } else {
      for (provider in contextProviders.analyticsProviders) {
        // Providers are called in list order with the same screen, and an empty list does nothing.
        provider.trackSession(contextProviders.trackedContext)
      }
    }
  }
}
