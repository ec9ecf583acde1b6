package events.list

import extensions.appendItems
import api.dataOrNull

object SearchPageLoader {

    /**
     * Unlike the first-page load, this never calls startLoading or stopLoading.
     */
    suspend fun load(viewModel: EventsListViewModel, nextPage: String) {
        val loading = viewModel.loading
        val eventRepository = viewModel.eventRepository
        val page = eventRepository.loadNextPage(nextPage)

        // Appends the loaded page to the current items.
        dataOrNull(page)?.let {
            // With no value, pagination and items keep their previous state.
            viewModel.pagination = it.pagination
            appendItems(loading, it.items)
        }
    }
}
