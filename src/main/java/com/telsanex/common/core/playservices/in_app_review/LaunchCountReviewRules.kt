/*
 * Each shouldInit call counts one launch, and the very first call stores the current time as the
 * first launch, before the rule is judged. The rule holds only until onReviewFlowLaunched sets the
 * done flag. Writes use apply, so they reach disk later, but the decision uses the values already
 * computed in memory.
 */
package com.telsanex.common.core.playservices.in_app_review

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * The app's ReviewRules, built from the activity. Each check counts one launch (the bikenews
 * InAppReviewHelper checks on every resume); a review is prepared once there have been
 * MIN_LAUNCHES launches over at least MIN_DAYS days since the first one, and never again after a
 * review flow was launched. The state lives in its own SharedPreferences.
 */
class LaunchCountReviewRules(context: Context) : ReviewRules {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun shouldInit(): Boolean {
        val now = System.currentTimeMillis()
        val firstLaunch = preferences.getLong(KEY_FIRST_LAUNCH, now)
        val launches = preferences.getInt(KEY_LAUNCHES, 0) + 1
        preferences.edit()
            .putLong(KEY_FIRST_LAUNCH, firstLaunch)
            .putInt(KEY_LAUNCHES, launches)
            .apply()

        // e.g. a tenth call eight days after the first gives launches 10 and days 8, so it returns
        // true. A tenth call on day 6 returns false, and counting goes on until day 7.
        val days = TimeUnit.MILLISECONDS.toDays(now - firstLaunch)
        return !preferences.getBoolean(KEY_DONE, false) && launches >= MIN_LAUNCHES && days >= MIN_DAYS
    }

    override fun onReviewFlowLaunched() {
        preferences.edit().putBoolean(KEY_DONE, true).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "in_app_review"
        const val KEY_FIRST_LAUNCH = "first_launch"
        const val KEY_LAUNCHES = "launches"
        const val KEY_DONE = "done"
        const val MIN_LAUNCHES = 10
        const val MIN_DAYS = 7L
    }
}
