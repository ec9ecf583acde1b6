/*
 * Reloads events for an optional filter; a null filter sends a null query. On success it clears
 * filterChanges and then passes the result to handlePage.
 */
package app.zallevik

import app.data.dataOrNull
import filters.EventFilter as FilterState
import extensions.clearItems
import kotlinx.coroutines.CoroutineScope

class ReloadPageCoroutine(private val viewModel: ZalleVikViewModel, private val filter: FilterState?) {

    suspend fun reload(scope: CoroutineScope) {
        viewModel.repository.loadEvents(filter?.toQuery()).dataOrNull()
            ?.let {
                clearItems(viewModel.filterChanges)
                // The flag is true only when a non-null filter reports active filters. A null
                // filter gives false.
                viewModel.handlePage(it, filter?.hasActiveFilters() == true)
            }
    }
}
