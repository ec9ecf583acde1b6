package app.race.replay

import nu.veldezo.event_core.data.model.Participant

/** A click on the follow button of a participant of the race replay. */
fun interface FollowClickAction {
    operator fun invoke(participant: Participant)
}
