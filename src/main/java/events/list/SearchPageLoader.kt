package events.list

import extensions.appendItems
import repositories.LoadPageUseCase
import results.CoroutineAwaiter

object SearchPageLoader {

    /**
     * Unlike the first-page load, this never calls startLoading or stopLoading.
     */
    suspend fun load(viewModel: EventsListViewModel, query: String) {
        val loading = viewModel.loading
        val eventRepository = viewModel.eventRepository
        val page = CoroutineAwaiter.runSuspend(LoadPageUseCase(eventRepository, query, null))

        // Appends the loaded page to the current items.
        CoroutineAwaiter.valueOrNull(page)?.let {
            // With no value, pagination and items keep their previous state.
            viewModel.pagination = it.nextPage
            appendItems(loading, it.items)
        }
    }
}
