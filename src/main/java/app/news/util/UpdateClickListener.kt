/*
 * Click handler that asks the helper's update manager to complete a downloaded update.
 */
package app.news.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import fr.priveria.bikenews.util.InAppUpdateHelper

class UpdateClickListener(activity: AppCompatActivity, private val mHelper: InAppUpdateHelper) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // With a null appUpdateManager the click does nothing.
        mHelper.appUpdateManager?.completeUpdate()
    }

}
