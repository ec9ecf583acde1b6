/*
 * Starts tracking a participant between startLoading and stopLoading. If the GPS repository has no
 * active session, a timing loop is launched as a TIMELINE session with a callback built from the
 * view model, participant and callback. Otherwise the participant's id is just added to the
 * tracked set.
 */
package app.tracking

import app.timeline.TimelineTrackingCallback
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class TrackingRaceSyncLambda(
    private val viewModel: LiveTrackingViewModel,
    private val participant: Participant,
    private val race: Race,
    private val timingLoop: TimingLoop,
    private val callback: () -> Unit
) {

    suspend operator fun invoke() {
        viewModel.startLoading()
        if (viewModel.gpsLiveTrackingRepository.activeSession() == null) {
            val type = GpsTrackingService.Type.TIMELINE
            val timelineCallback = TimelineTrackingCallback(viewModel, participant, callback)
            // The participant must have a startTime here, or the !! throws before stopLoading
            // runs.
            LiveTrackingViewModel.launchTimingLoop(
                viewModel,
                participant,
                race,
                timingLoop,
                participant.startTime!!,
                type,
                timelineCallback
            )
        } else {
            viewModel.trackedParticipants.add(participant.id)
        }
        viewModel.stopLoading()
    }
}
