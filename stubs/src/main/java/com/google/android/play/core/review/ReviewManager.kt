package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Play's in-app review (com.google.android.play:review), which needs the Play Store:
 * no review is ever offered, so [requestReviewFlow] fails and nothing is shown.
 */
interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void>
}

/** A review flow Play offered; the stand-in never offers one. */
class ReviewInfo private constructor()

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = NoReviewManager
}

private object NoReviewManager : ReviewManager {
    override fun requestReviewFlow(): Task<ReviewInfo> =
        Tasks.forException(IllegalStateException("No in-app review without the Play Store"))

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
        Tasks.forResult(null)
}
