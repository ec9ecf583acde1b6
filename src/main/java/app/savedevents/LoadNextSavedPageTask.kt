package app.savedevents

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the saved events' page at next (their pagination's next link); the list follows. */
class LoadNextSavedPageTask(
    private val viewModel: SavedEventsViewModel,
    private val next: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPage(next)
    }
}
