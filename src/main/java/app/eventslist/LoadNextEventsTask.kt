package app.eventslist

import events.list.EventsListViewModel
import events.list.SearchPageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Adds the events list's page at next (its pagination's next link) to the list. */
class LoadNextEventsTask(
    private val viewModel: EventsListViewModel,
    private val next: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SearchPageLoader.load(viewModel, next)
    }
}
