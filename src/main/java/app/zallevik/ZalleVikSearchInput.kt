package app.zallevik

import androidx.lifecycle.viewModelScope
import extensions.afterTextChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

/**
 * The map's search field: typed text is saved into the filter once typing pauses
 * (SearchDebounceCoroutine; a newer text cancels the wait), and a focus request of the view model
 * (focusSearch, set by the screen that opened the map) focuses it and opens the keyboard once it
 * is laid out (FilterMapLayoutListener, type 1).
 */
class ZalleVikSearchInput(private val fragment: ZalleVikFragment) {

    private var debounce: Job? = null

    fun bind() {
        val input = fragment.binding().searchBarInput
        afterTextChanged(input) { text ->
            debounce?.cancel()
            val viewModel = fragment.viewModel()
            debounce = viewModel.viewModelScope.launch { SearchDebounceCoroutine(viewModel, text).debounce(this) }
        }
        fragment.viewModel().focusSearch.observe(fragment.viewLifecycleOwner) { focus ->
            if (focus) {
                input.addOnLayoutChangeListener(FilterMapLayoutListener(fragment, 1))
                input.requestLayout()
            }
        }
    }
}
