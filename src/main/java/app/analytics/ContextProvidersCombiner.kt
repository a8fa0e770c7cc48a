/*
 * Pairs a screen with the current provider list into a ContextProviders value, the input that
 * ContextHitConsumer reads.
 */
package app.analytics

import app.analytics.Analytics.ContextProviders
import app.analytics.provider.AnalyticsProvider
import app.property.screen.Screen
import io.reactivex.functions.BiFunction

internal object ContextProvidersCombiner : BiFunction<Screen, List<AnalyticsProvider>, ContextProviders> {
  override fun apply(context: Screen, analytics: List<AnalyticsProvider>) = ContextProviders(context, analytics)
}
