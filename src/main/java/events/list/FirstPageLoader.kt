package events.list

import extensions.appendItems
import extensions.clearItems
import results.CoroutineAwaiter

object FirstPageLoader {

    suspend fun load(viewModel: EventsListViewModel) {
        val loading = viewModel.loading
        // stopLoading runs whether or not the page yields a value.
        viewModel.startLoading()

        val filter = viewModel.filterSource.currentFilter()
        val page = viewModel.eventRepository.loadEvents(filter)

        // Replaces the current items with the first page.
        CoroutineAwaiter.valueOrNull(page)?.let {
            clearItems(loading)
            // Pagination and items stay unchanged when the page has no value.
            viewModel.pagination = it.nextPage
            appendItems(loading, it.items)
        }
        viewModel.stopLoading()
    }
}
