/*
 * Success callback for an update-info request: when a flexible update is available and allowed, it
 * starts the update flow through the helper's activity and manager.
 */
package app.news.util

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import fr.priveria.bikenews.util.InAppUpdateHelper

class UpdateSuccessListener<ResultT>(private val mHelper: InAppUpdateHelper) :
    OnSuccessListener<ResultT> {
    override fun onSuccess(result: ResultT) {
        // The unchecked cast throws ClassCastException unless the task's result is an
        // AppUpdateInfo.
        val info = result as AppUpdateInfo

        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            val activity = mHelper.activityRef?.get()
            val manager = mHelper.appUpdateManager
            // 404 is the request code of the update flow
            if (activity != null && manager != null)
                manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 404)
        }
    }
}
