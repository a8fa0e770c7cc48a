/*
 * Requests and shows the Google Play in-app review for a FragmentActivity when ReviewRules allows
 * it. On construction, if rules.shouldInit() is true, it observes the activity's lifecycle and,
 * once the activity is created, creates or reuses a ReviewManager, requests ReviewInfo and
 * launches the flow as soon as that request succeeds. launchReviewFlow needs a live activity plus
 * both the manager and the info. Three listener classes handle the launch outcome, and the success
 * one calls rules.onReviewFlowLaunched(). On ON_DESTROY the activity reference and both fields are
 * cleared, so any later launch does nothing.
 */
package com.telsanex.common.core.playservices.in_app_review

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import java.lang.ref.WeakReference

class InAppReviewHelper(
    private val activity: FragmentActivity,
    private val rules: ReviewRules,
    val loggingEnabled: Boolean = false
) : LifecycleObserver {

    /**
     * launchReviewFlow reads the activity only through this reference, which release clears.
     */
    private val activityRef = WeakReference(activity)

    init {
        // When this is false, no observer is added and no request is made, so release never runs
        // and both fields stay null.
        if (rules.shouldInit()) {
            log("Init in-app review")

            activity.lifecycle.addObserver(this)

            // launchWhenCreated holds the block until the lifecycle reaches at least CREATED, and
            // the scope is cancelled when the lifecycle is destroyed.
            activity.lifecycle.coroutineScope.launchWhenCreated {
                // prepare the review manager and request the review info
                // A manager already set (the exposed reviewManager) is the one prepared
                val manager = reviewManager ?: ReviewManagerFactory.create(activity)
                reviewManager = manager
                // A failed request leaves reviewInfo null, so no launch comes from this path; if
                // the result arrives after release, launchReviewFlow finds no activity.
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        reviewInfo = request.result
                        // the review is shown as soon as its info has arrived
                        launchReviewFlow()
                    }
                }
            }
        } else {
            log("Abort initialization. Current rules are preventing it")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun release() {
        activityRef.clear()

        reviewManager = null
        reviewInfo = null
    }

    //region -----> EXPOSED <-----
    internal var reviewManager: ReviewManager? = null
    /**
     * Set only by a successful review-flow request; launchReviewFlow needs it to be non-null.
     */
    internal var reviewInfo: ReviewInfo? = null

    /**
     * Does nothing when the activity is gone or either field is still null, so it can be called
     * again once the request has filled reviewInfo.
     */
    fun launchReviewFlow() {
        val weakActivity = activityRef.get()

        if (weakActivity != null) {
            if (reviewInfo != null && reviewManager != null) {
                reviewManager
                    ?.launchReviewFlow(weakActivity, reviewInfo!!)
                    ?.addOnCompleteListener(ReviewFlowCompleteListener(weakActivity, this@InAppReviewHelper))
                    ?.addOnSuccessListener(ReviewFlowSuccessListener(weakActivity, this@InAppReviewHelper))
                    ?.addOnFailureListener(ReviewFlowFailureListener(weakActivity, this@InAppReviewHelper))
            }
        }
    }
    //endregion -----> EXPOSED <-----

    //region -----> INNER CLASSES <-----
    class ReviewFlowCompleteListener(
        weakActivity: FragmentActivity?,
        val helper: InAppReviewHelper
    ) : OnCompleteListener<Void?> {

        override fun onComplete(task: Task<Void?>) {
            // A failed task has no result (reading it throws): its exception is logged instead
            helper.log("launchReviewFlow completed -> result: %s", if (task.isSuccessful) task.result else task.exception)
        }
    }

    class ReviewFlowSuccessListener(
        weakActivity: FragmentActivity?,
        val helper: InAppReviewHelper
    ) : OnSuccessListener<Void?> {

        override fun onSuccess(t: Void?) {
            helper.log("launchReviewFlow successful: %s", t)

            // Only a successful launch notifies the rules; completion and failure only format a
            // message.
            helper.rules.onReviewFlowLaunched()
        }
    }

    class ReviewFlowFailureListener(
        weakActivity: FragmentActivity?,
        val helper: InAppReviewHelper
    ) : OnFailureListener {

        override fun onFailure(exception: Exception) {
            helper.log("launchReviewFlow failed: %s", exception)
        }
    }
    //endregion -----> INNER CLASSES <-----

    //region -----> LOGGER <-----
    internal fun log(message: String, vararg args: Any?) {
        // The message is formatted only when logging is on; each %s takes the next value in args,
        // and nothing is formatted otherwise.
        if (loggingEnabled) {
            String.format(message, *args)
        }
    }
    //endregion -----> LOGGER <-----
}
