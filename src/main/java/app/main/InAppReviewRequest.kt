package app.main

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * The in-app review delegate of [activity]: made on first use, it asks Play for a review flow and
 * launches it when Play offers one (at most once per activity).
 */
class InAppReviewRequest(val activity: MainActivity) : () -> ReviewManager {

    override fun invoke(): ReviewManager {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            // Play decides whether a review is offered; without one nothing shows.
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result)
        }
        return manager
    }
}
