/*
 * Models the state of a participant who has finished, passing eight fixed flags to TrackingState.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

data class FinishedParticipantState(val participant: Participant): TrackingState (
    true,
    false,
    false,
    false,
    false,
    false,
    false,
    true,
) {
    override fun toString(): String = "Finished(participant=$participant)"
}
