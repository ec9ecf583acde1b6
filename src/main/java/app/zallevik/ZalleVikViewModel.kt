package app.zallevik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventFilterPreset
import app.base.ViewModelBase
import extensions.appendItems
import filters.EventFilter
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import repository.EventFilterRepository
import repository.EventRepository

/**
 * The events map with its list sheet: the events of the saved filter (or of a search query), as
 * markers and as a list. The coroutines of this package load the pages ([repository]) and save
 * the filter ([filterRepository]).
 */
class ZalleVikViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: EventRepository,
    val filterRepository: EventFilterRepository,
) : ViewModelBase() {

    /** The saved filter; the empty filter when none was saved. */
    val filter: LiveData<EventFilter?> = filterRepository.observeFilter().map { EventFilter.fromQuery(it) }

    /**
     * The events loaded for the current filter, page after page: ReloadPageCoroutine empties it
     * before the first page of a new filter, and [handlePage] adds each page.
     */
    val filterChanges = MutableLiveData<List<Event>>()

    /** The events shown on the map and in the list. */
    val events: LiveData<List<Event>> = filterChanges

    /** The pagination of the last page handled; null before the first. */
    var pagination: Pagination? = null

    /** Whether the shown events are those of a filter with at least one active value. */
    var isFiltered = false

    /** The first visible position of the list, kept across recreation; the sheet scrolls back to it. */
    val scrollPosition: MutableLiveData<Int> = savedStateHandle.getLiveData("scrollPosition")

    /** Whether the search field has the focus. */
    val focusSearch = MutableLiveData(false)

    /** Adds a loaded page to the shown events; filtered tells whether it answers an active filter. */
    fun handlePage(page: PagedCollection<Event>, filtered: Boolean) {
        pagination = page.pagination
        isFiltered = filtered
        appendItems(filterChanges, page.items)
    }

    /** Saves the filter of a preset chip; a preset without a filter saves the empty filter. */
    fun savePreset(preset: EventFilterPreset) {
        viewModelScope.launch { ApplyFilterCoroutine(this@ZalleVikViewModel, preset.filter as EventFilter? ?: EventFilter()).apply(this) }
    }

    init {
        // Each saved filter reloads the events from their first page.
        viewModelScope.launch { CollectFilterCoroutine(this@ZalleVikViewModel).collect(this) }
    }
}
