/*
 * Ties Play in-app update handling to an activity's lifecycle while holding the activity weakly.
 * Construction registers the helper as a lifecycle observer and obtains an update manager. Each
 * resume registers it as install-state listener and requests update info, whose success result
 * goes to UpdateSuccessListener with this helper. A finished download shows a persistent Snackbar
 * whose Install action goes to UpdateClickListener, and destroy removes both the lifecycle
 * observer and the install listener.
 */
package fr.priveria.bikenews.util

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.news.util.UpdateClickListener
import app.news.util.UpdateSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import fr.priveria.chainapp.R
import java.lang.ref.WeakReference

/**
 * Listens for in-app update downloads and offers to install a downloaded update.
 */
class InAppUpdateHelper(activity: AppCompatActivity)
  : LifecycleObserver,
    InstallStateUpdatedListener {

  var activityRef: WeakReference<AppCompatActivity>? = null
  var appUpdateManager: AppUpdateManager? = null

  init {
    this.activityRef = WeakReference(activity)
    activity.lifecycle.addObserver(this)

    // Lazily created, process-wide update component
    // Every helper instance gets its manager from the same shared component.
    appUpdateManager = AppUpdateManagerFactory.create(activity)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun release() {
    activityRef?.get()?.lifecycle?.removeObserver(this)
    // Unregistering pairs with the registration in setup, so the manager stops calling
    // onStateUpdate once the activity is destroyed.
    appUpdateManager?.unregisterListener(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private fun setup() {
    this.appUpdateManager?.registerListener(this)

    this.appUpdateManager
        ?.appUpdateInfo
        ?.addOnSuccessListener(UpdateSuccessListener(this))
  }

  override fun onStateUpdate(state: InstallState) {
    // Downloading, installing, failed and other statuses fall through without any UI.
    if (state.installStatus() == InstallStatus.DOWNLOADED) {
      // After the update is downloaded, we show a Snackbar that prompts the user to complete the
      // installation of the update
      activityRef?.get()?.let { activity ->
        val snackbar: Snackbar =
          Snackbar.make(
              activity.findViewById(android.R.id.content),
              "An update is ready to install.",
              Snackbar.LENGTH_INDEFINITE)

        val actionListener = UpdateClickListener(activity, this)
        snackbar.setAction("Install", actionListener)

        // The action text colour is set by reaching into the Snackbar's view tree: its first child
        // is cast to SnackbarContentLayout, and any other layout would throw ClassCastException
        // here.
        val buttonColor: Int = activity.getColor(R.color.colorAccent)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
            .setTextColor(buttonColor)

        snackbar.show()
      }
    }
  }
}
