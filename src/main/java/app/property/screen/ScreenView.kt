/*
 * Models a tracked screen whose title and path come from its name. The other fields can only
 * change inside the class, and `toString` prints them all for logs.
 */
package app.property.screen

import android.content.Context
import java.lang.ref.SoftReference
import java.util.Locale

class ScreenView (override var screenName: String, context: Context) : BaseScreen() {

    var title: String? = screenName; private set
    /**
     * Lowercases with the default locale and turns spaces into underscores, so "My Screen" becomes
     * "/my_screen".
     */
    var path: String? = "/"+screenName.lowercase(Locale.getDefault()).replace(" ", "_"); private set
    var category: String? = null; private set
    var referrer: String? = null; private set
    var ready = true; private set
    /**
     * A soft reference lets the context be garbage collected, so `get()` may return null later.
     */
    override val contextRef = SoftReference(context)

    override fun toString(): String =
        "{" + "screenName=$screenName, title=$title, path=$path, " +
                "category=$category, referrer=$referrer, ready=$ready" + "}"

}
