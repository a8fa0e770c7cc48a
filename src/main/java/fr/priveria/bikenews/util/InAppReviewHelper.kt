/*
 * Watches an activity's lifecycle while holding it only weakly, so a destroyed activity is not
 * kept alive. On every resume it builds launch-count review rules and passes them, with the
 * activity, to the shared review helper's constructor. On destroy it detaches itself from the
 * lifecycle.
 */
package fr.priveria.bikenews.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import com.telsanex.common.core.playservices.in_app_review.LaunchCountReviewRules

/**
 * Hands the observed activity to the shared in-app review helper each time it resumes.
 */
class InAppReviewHelper(activity: AppCompatActivity) : LifecycleObserver {

  var activityRef: WeakReference<AppCompatActivity>? = null

  init {
    this.activityRef = WeakReference(activity)
    activity.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun release() {
    this.activityRef?.get()?.lifecycle?.removeObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private fun setup() {
    // If the activity has already been collected, the resume does nothing.
    this.activityRef?.get()?.let { activity ->
      val rules = LaunchCountReviewRules(activity)

      val inAppReviewHelper =
        com.telsanex.common.core.playservices.in_app_review.InAppReviewHelper(activity, rules)
    }
  }
}
