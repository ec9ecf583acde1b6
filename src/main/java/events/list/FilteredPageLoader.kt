package events.list

import com.google.android.gms.internal.measurement.q1_2
import filters.EventFilter
import results.CoroutineAwaiter

object FilteredPageLoader {

    /**
     * Loads with the given filter rather than the current one and leaves the loading flags alone.
     */
    suspend fun load(viewModel: EventsListViewModel, filter: EventFilter) {
        val eventRepository = viewModel.eventRepository
        val page = eventRepository.loadEvents(filter)

        // Nothing changes when the page has no value.
        CoroutineAwaiter.valueOrNull(page)?.let {
            val loading = viewModel.loading
            q1_2.g(loading)
            viewModel.pagination = it.nextPage
            q1_2.d(loading, it.items)
        }
    }
}
