/*
 * Pairs a HitAction with the current provider list into a HitActionProviders value, which
 * HitActionConsumer takes apart.
 */
package app.analytics

import app.analytics.Analytics.HitAction
import app.analytics.Analytics.HitActionProviders
import app.analytics.provider.AnalyticsProvider
import io.reactivex.functions.BiFunction

internal object HitActionCombiner : BiFunction<HitAction, List<AnalyticsProvider>, HitActionProviders> {
  override fun apply(action: HitAction, trackers: List<AnalyticsProvider>) = HitActionProviders(action, trackers)
}
