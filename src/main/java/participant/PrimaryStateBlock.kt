package participant

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import participantdetail.ParticipantDetailViewModel

/** MultiActionLambda's case 20 for a participant in the race: the live progress of [viewModel]. */
class PrimaryStateBlock(
    val viewModel: ParticipantDetailViewModel,
    continuation: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        viewModel.emitLiveProgress(scope)
    }
}
