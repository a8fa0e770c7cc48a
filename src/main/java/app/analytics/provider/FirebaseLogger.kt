package app.analytics.provider

import tv.zenbetix.witness.analytics.firebase.FirebaseImpl

/**
 * Needs a FirebaseImpl as its UtmParams; any other type fails the cast.
 */
class FirebaseLogger(private val context: UtmParams): (String) -> Unit {
  override fun invoke(message: String) {
    // reads the owner's campaign; the message itself is not used
    val campaign = (context as FirebaseImpl).campaign
  }

}
