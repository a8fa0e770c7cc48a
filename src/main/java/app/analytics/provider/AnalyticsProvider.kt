/*
 * Contract for an analytics backend: set up with a Context, then it takes hits and screen
 * sessions.
 */
package app.analytics.provider

import android.content.Context
import app.property.screen.Screen

interface AnalyticsProvider {

  fun initialize(context: Context): AnalyticsProvider

  fun trackEvent(ctx: Screen, eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?)

  fun trackSession(screen: Screen)

  fun isEnabled(): Boolean
}
