package app.shortcut

import app.coroutines.CoroutineAwaiter
import app.event.ActiveEvent
import kotlinx.coroutines.CoroutineScope

class ShortcutLoadContinuation(
    private val viewModel: ShortcutViewModel
) {

    /**
     * startLoading runs before the fetch and stopLoading runs after it. If the await or verify throws,
     * stopLoading is not reached.
     */
    suspend fun CoroutineScope.invoke() {
        viewModel.startLoading()
        val repository = viewModel.shortcutRepository
        val eventId = ActiveEvent.getEventId()
        val response = repository.fetchShortcuts(eventId)
        CoroutineAwaiter.verify(response)
        viewModel.stopLoading()
    }
}
