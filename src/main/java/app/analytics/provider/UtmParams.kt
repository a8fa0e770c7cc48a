/*
 * Collects UTM query keys and values, with a format for two key-value pairs and a ready default
 * query.
 */
package app.analytics.provider

interface UtmParams {

  companion object UTM {
    const val UTM_MEDIUM = "utm_medium"
    const val MEDIUM_NONE = "none"
    const val MEDIUM_REFERRAL = "referral"
    const val UTM_SOURCE = "utm_source"
    const val SOURCE_DIRECT = "direct"

    const val QUERY_FORMAT = "?%s=%s&%s=%s"
    /**
     * Built once when the companion loads, giving ?utm_medium=none&utm_source=direct.
     */
    val queryFormat = String.format(QUERY_FORMAT, UTM_MEDIUM, MEDIUM_NONE, UTM_SOURCE, SOURCE_DIRECT)
  }
}
