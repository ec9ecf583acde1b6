/*
 * Loads the first page for an explicit filter. Only on success does it clear the loading items,
 * store the new pagination and append the page. A failed load leaves both unchanged.
 */
package events.list

import extensions.appendItems
import extensions.clearItems
import filters.EventFilter
import api.dataOrNull

object FilteredPageLoader {

    suspend fun load(viewModel: EventsListViewModel, filter: EventFilter) {
        val eventRepository = viewModel.eventRepository
        val page = eventRepository.loadEvents(filter.toQuery())

        dataOrNull(page)?.let {
            val loading = viewModel.loading
            clearItems<Any?>(loading)
            viewModel.pagination = it.pagination
            appendItems(loading, it.items)
        }
    }
}
