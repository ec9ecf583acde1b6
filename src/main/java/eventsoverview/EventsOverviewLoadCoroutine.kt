package eventsoverview

import app.events.overview.EventsOverviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The overview's load as a coroutine block (ActionDispatcher 3): loads the events again. */
class EventsOverviewLoadCoroutine(
    private val viewModel: EventsOverviewViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
