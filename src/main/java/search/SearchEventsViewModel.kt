package search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.dataOrNull
import app.base.ViewModelBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.Pagination
import repository.EventRepository

/**
 * Searches events by text: the results of the current query, page by page.
 */
class SearchEventsViewModel(val eventRepository: EventRepository) : ViewModelBase() {

    /** The results' pagination; null before the first page. */
    var pagination: Pagination? = null

    /** The query of the shown results; null when there is none. */
    var query: String? = null

    val searchResults = MutableLiveData<List<Event>>()

    val isSearching: LiveData<Boolean> = isLoading

    private var searchJob: Job? = null

    private var nextPageJob: Job? = null

    /**
     * Searches query from its first page; null clears the results. The query already shown is
     * searched again only with refresh.
     */
    fun search(query: String?, refresh: Boolean) {
        if (query == this.query && !refresh) return
        this.query = query
        searchJob?.cancel()
        nextPageJob?.cancel()
        pagination = null
        if (query == null) {
            searchResults.value = emptyList()
            return
        }
        searchJob = viewModelScope.launch {
            startLoading()
            try {
                dataOrNull(eventRepository.loadPage(query))?.let {
                    pagination = it.pagination
                    searchResults.value = it.items
                }
            } finally {
                stopLoading()
            }
        }
    }

    /** Adds the event to the favourites or removes it. */
    fun toggleFavourite(event: Event) {
        viewModelScope.launch { eventRepository.setFavourite(event.id, !event.isFavorite) }
    }

    /** Adds the page at url (the results' next link) to the results. */
    fun loadNextPage(url: String) {
        nextPageJob?.cancel()
        nextPageJob = viewModelScope.launch {
            dataOrNull(eventRepository.loadNextPage(url))?.let {
                pagination = it.pagination
                searchResults.value = searchResults.value.orEmpty() + it.items
            }
        }
    }
}
