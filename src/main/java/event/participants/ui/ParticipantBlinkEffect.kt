package event.participants.ui

import androidx.compose.runtime.MutableState
import nu.veldezo.event_core.data.model.ParticipantPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant

/**
 * Flips [pausedState] after five seconds. A paused participant is kept in the `true` state
 * without waiting.
 */
internal suspend fun CoroutineScope.ParticipantBlinkEffect(
    participant: Participant,
    pausedState: MutableState<Boolean>,
) {
    // While paused the value is pinned to true and no delay runs, so it never flips until the
    // status changes.
    if (participant.phase == ParticipantPhase.PAUSED) {
        if (!pausedState.value) pausedState.value = true
        return
    }

    delay(5_000)
    pausedState.value = !pausedState.value
}
