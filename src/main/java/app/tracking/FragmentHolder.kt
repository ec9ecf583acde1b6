package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant

/**
 * Live timer that TrackingCoroutine starts for a started or paused [participant]: once a second
 * it posts [Started] with the participant's running time and progress to
 * [LiveTrackingViewModel.selectedParticipantData], until its job (trackingJob) is cancelled.
 * [completion] is the compiled lambda's continuation slot; the launcher passes null and it is not
 * used.
 */
class FragmentHolder(
    val viewModel: LiveTrackingViewModel,
    val participant: Participant,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Re-read on every tick; the participant object stays the same for the loop's life.
            viewModel.selectedParticipantData.value = Started(participant.time(), participant.progressInfo())
            delay(1_000)
        }
    }
}
