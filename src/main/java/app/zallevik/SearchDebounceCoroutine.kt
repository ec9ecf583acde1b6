/*
 * Waits 500 ms, copies the current filter (or a default one if none is set) with the new query,
 * and saves it from a new coroutine.
 */
package app.zallevik

import androidx.lifecycle.viewModelScope
import filters.EventFilter as FilterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDebounceCoroutine(private val viewModel: ZalleVikViewModel, private val query: String) {
    suspend fun debounce(scope: CoroutineScope) {
        delay(500)
        val filterState: FilterState = (viewModel.filter.value ?: FilterState()).copy(query = query)

        // Cancelling the caller during the delay drops this query. Once launched, the save runs in
        // viewModelScope independently of the caller's scope.
        viewModel.viewModelScope.launch {
            ApplyFilterCoroutine(viewModel, filterState).apply(this)
        }
    }
}
