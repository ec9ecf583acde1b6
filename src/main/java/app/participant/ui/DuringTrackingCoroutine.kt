package app.participant.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * Rebinds [participant] on [viewHolder] every second while the scope is active.
 */
fun duringTracking(
    viewHolder : ParticipantRowViewHolder,
    participant: Participant,
    raceState : RaceState
): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // Binds once right away, then every 1000 ms. The loop ends when the scope is cancelled.
        viewHolder.bindParticipant(participant, raceState)

        delay(1000L)
    }
}
