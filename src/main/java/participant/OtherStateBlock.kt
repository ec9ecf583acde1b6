package participant

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import participantdetail.ParticipantDetailViewModel

/** MultiActionLambda's case 20 before or after the race: the progress of [viewModel]. */
class OtherStateBlock(
    val viewModel: ParticipantDetailViewModel,
    continuation: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        viewModel.emitProgress(scope)
    }
}
