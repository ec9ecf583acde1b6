/*
 * Looks up the participant named by a scanned code and posts that participant to the ViewModel
 * when one is found. The lookup is wrapped in start and finish calls, and finish runs whether or
 * not a participant comes back.
 */
package app.feature.dispatch

import results.CoroutineAwaiter
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.CyviRex

suspend fun lookupParticipant(viewModel: ParticipantViewModel, qr: CyviRex) {
    viewModel.onLookupStarted()
    val result = viewModel.repository.getParticipant(qr.eventId, qr.participantId)
    val participant = CoroutineAwaiter.getOrNull(result) as Participant?
    if (participant != null) {
        viewModel.scannedParticipant.post(participant)
    }
    viewModel.onLookupFinished()
}
