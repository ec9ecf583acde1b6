/*
 * Refreshes the paces for one participant's id, wrapped in startLoading and stopLoading on the
 * live tracking view model.
 */
package app.tracking

import nu.veldezo.event_core.data.model.Participant

class ParticipantTrackingLambda(
    private val viewModel: LiveTrackingViewModel,
    private val participant: Participant
) {

    suspend operator fun invoke() {
        viewModel.startLoading()
        viewModel.pacesFlow.refresh(participant.id)
        viewModel.stopLoading()
    }
}
