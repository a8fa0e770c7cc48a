/*
 * A default CustomTabsIntent is built on every call and launched from the given activity.
 */
package app.util

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens urls in a Custom Tab.
 */
object CustomTabHelper {

    fun launchUrl(activity: Activity, uri: Uri) {
        CustomTabsIntent.Builder().build().launchUrl(activity, uri)
    }
}
