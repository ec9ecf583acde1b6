package events.list

import com.google.android.gms.internal.measurement.q1_2
import results.CoroutineAwaiter

object FirstPageLoader {

    suspend fun load(viewModel: EventsListViewModel) {
        val loading = viewModel.loading
        // endLoading runs whether or not the page yields a value.
        viewModel.beginLoading()

        val filter = viewModel.filterSource.currentFilter()
        val page = viewModel.eventRepository.loadEvents(filter)

        // Replaces the current items with the first page.
        CoroutineAwaiter.valueOrNull(page)?.let {
            q1_2.g(loading)
            // Pagination and items stay unchanged when the page has no value.
            viewModel.pagination = it.nextPage
            q1_2.d(loading, it.items)
        }
        viewModel.endLoading()
    }
}
