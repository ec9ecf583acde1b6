package app.timeline

import app.tracking.LiveTrackingViewModel
import nu.veldezo.event_core.data.model.Participant

/**
 * Runs once timeline tracking of [participant] has started: adds the participant to the view
 * model's trackedParticipants, then runs [callback].
 */
class TimelineTrackingCallback(
    private val viewModel: LiveTrackingViewModel,
    private val participant: Participant,
    private val callback: () -> Unit,
) : () -> Any? {

    override fun invoke(): Any? {
        viewModel.trackedParticipants.add(participant.id)
        callback()
        return Unit
    }
}
