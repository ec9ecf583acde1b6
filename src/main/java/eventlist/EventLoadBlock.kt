package eventlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MultiActionLambda's case 7, launched in [viewModel]'s scope: the event [id] is fetched through
 * the list's repository, which stores it.
 */
class EventLoadBlock(
    val viewModel: EventListViewModel,
    val id: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventRepository.event(id)
    }
}
