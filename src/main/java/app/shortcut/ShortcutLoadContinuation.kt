package app.shortcut

import app.coroutines.CoroutineAwaiter
import app.event.ActiveEvent
import app.repository.ShortcutFetch
import kotlinx.coroutines.CoroutineScope

class ShortcutLoadContinuation(
    private val viewModel: ShortcutViewModel
) {

    /**
     * prepare runs before the fetch and finish runs after it. If the await or verify throws,
     * finish is not reached.
     */
    suspend fun CoroutineScope.invoke() {
        viewModel.prepare()
        val repository = viewModel.shortcutRepository
        val eventId = ActiveEvent.getEventId()
        val response = CoroutineAwaiter.awaitResult(ShortcutFetch(repository, eventId, null))
        CoroutineAwaiter.verify(response)
        viewModel.finish()
    }
}
