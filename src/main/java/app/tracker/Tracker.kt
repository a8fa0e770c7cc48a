/*
 * Declares tracker setup, user identification, activity tracking and an enabled check.
 */
package app.tracker

import android.app.Activity
import android.content.Context

interface Tracker {
    fun init(context: Context): Tracker
    fun setUserId(userId: String)
    fun trackActivity(activity: Activity)
    fun isEnabled(): Boolean
}
