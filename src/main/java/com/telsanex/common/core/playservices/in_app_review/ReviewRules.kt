/*
 * shouldInit is asked before a review is prepared, and onReviewFlowLaunched follows a launched
 * flow.
 */
package com.telsanex.common.core.playservices.in_app_review

/**
 * Decides whether InAppReviewHelper prepares a review, and is told when a review flow was launched.
 */
interface ReviewRules {
    fun shouldInit(): Boolean
    fun onReviewFlowLaunched()
}
