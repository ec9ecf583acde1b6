package events.list

import extensions.appendItems
import extensions.clearItems
import api.dataOrNull
import filters.EventFilter

object FirstPageLoader {

    suspend fun load(viewModel: EventsListViewModel) {
        val loading = viewModel.loading
        // stopLoading runs whether or not the page yields a value.
        viewModel.startLoading()

        val filter = viewModel.filterSource.value ?: EventFilter()
        val page = viewModel.eventRepository.loadEvents(filter.toQuery())

        // Replaces the current items with the first page.
        dataOrNull(page)?.let {
            clearItems<Any?>(loading)
            // Pagination and items stay unchanged when the page has no value.
            viewModel.pagination = it.pagination
            appendItems(loading, it.items)
        }
        viewModel.stopLoading()
    }
}
