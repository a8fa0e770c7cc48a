/*
 * Base provider whose isEnabled reports the enabled flag, which starts as true.
 */
package app.analytics.provider

import android.content.Context

abstract class AbstractProvider : AnalyticsProvider {

  override fun isEnabled() = enabled

  protected var enabled = true
  protected lateinit var context: Context
}
