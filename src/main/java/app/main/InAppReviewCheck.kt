package app.main

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * [MainActivityHandler] type 13 on its own: once a participant has a finish award, the in-app
 * review of [activity] is asked for.
 */
class InAppReviewCheck(val activity: MainActivity) : (List<Participant>) -> Unit {

    override fun invoke(participants: List<Participant>) {
        // Only a participant with a finish award triggers this; an empty list does
        // nothing.
        if (participants.any { it.hasAwardedFinish != null }) {
            // Only requires the review delegate to be initialized
            activity.inAppReviewDelegate
        }
    }
}
