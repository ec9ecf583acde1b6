package app.participant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the shown participant is loaded: fetches the splits of [participantId], which
 * [ParticipantViewModel.splitsRepository] then gives. [continuation] is not used.
 */
class ParticipantChangedTask(
    private val viewModel: ParticipantViewModel,
    private val participantId: Long,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.splitsRepository.refreshSplits(participantId)
    }
}
