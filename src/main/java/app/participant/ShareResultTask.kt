package app.participant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The selfie button of the share-result screen: checks that the shown participant is the user's
 * own ([ParticipantViewModel.isOwnParticipant]); otherwise [ParticipantViewModel.participantNotFound]
 * is set. [continuation] is not used.
 */
class ShareResultTask(
    private val viewModel: ParticipantViewModel,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkParticipant()
    }
}
