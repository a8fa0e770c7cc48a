/*
 * Describes a tracked screen: its name and a soft context reference.
 */
package app.property.screen

import android.content.Context
import java.lang.ref.SoftReference

interface Screen {
    val screenName: String?
    val contextRef: SoftReference<Context>?
}
