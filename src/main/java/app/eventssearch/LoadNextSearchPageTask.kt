package app.eventssearch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import search.SearchEventsViewModel

/** Adds the search results' page at next (their pagination's next link) to the results. */
class LoadNextSearchPageTask(
    private val viewModel: SearchEventsViewModel,
    private val next: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadNextPage(next)
    }
}
