/*
 * Describes the deeplinks screen with a fixed name and holds only the application context, softly
 * referenced, rather than the activity.
 */
package app.ui.misc

import android.content.Context
import app.property.screen.Screen
import fr.priveria.bikenews.ui.misc.DeeplinksActivity
import java.lang.ref.SoftReference

class DeeplinksContextHolder(activity: DeeplinksActivity) : Screen
{
    override val contextRef : SoftReference<Context> = SoftReference(activity.applicationContext)

    override val screenName: String?
        get() {
            return "Deeplinks"
        }

}
