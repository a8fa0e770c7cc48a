/*
 * Builds a UTM query string that marks the given referrer as a referral source, with the referrer
 * capped at 255 characters.
 */
package app.analytics.provider

import android.net.Uri

class ReferrerUtm(private val referrer: Uri) : () -> String {
  override fun invoke(): String {
    var referrer = referrer.toString()

    referrer = when {
      // A 300-character referrer keeps its first 255 characters, and shorter ones pass unchanged.
      referrer.length > 255 -> referrer.substring(0, 255)
      else -> referrer
    }

    // Yields ?utm_medium=referral&utm_source= followed by the referrer.
    return String.format(UtmParams.UTM.QUERY_FORMAT, UtmParams.UTM.UTM_MEDIUM, UtmParams.UTM.MEDIUM_REFERRAL, UtmParams.UTM.UTM_SOURCE, referrer)
  }
}
