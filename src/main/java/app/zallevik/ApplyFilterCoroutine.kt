/*
 * Converts a filter to its query form and saves it through the view model's filter repository.
 */
package app.zallevik

import filters.EventFilter as FilterState
import kotlinx.coroutines.CoroutineScope

class ApplyFilterCoroutine(private val viewModel: ZalleVikViewModel, private val filter: FilterState) {

    suspend fun apply(scope: CoroutineScope) {
        viewModel.filterRepository.saveFilter(filter.toQuery())
    }
}
