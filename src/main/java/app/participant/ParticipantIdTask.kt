package app.participant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched for a participant id: fetches the participant and stores it, so the stored result
 * ([ParticipantViewModel.participantRepository] getResult) is brought up to date. [continuation]
 * is not used.
 */
class ParticipantIdTask(
    private val viewModel: ParticipantViewModel,
    private val participantId: Long,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.participantRepository.fetchParticipant(participantId)
    }
}
