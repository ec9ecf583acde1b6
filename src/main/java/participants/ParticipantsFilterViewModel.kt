package participants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.Pagination
import repository.CategoryRepository

/**
 * The participant search of the current event: [search] loads the first page of participants
 * matching a term (a new term cancels the running search), [loadNextPage] appends the page after
 * it. [pagination] is that of the last page loaded.
 */
class ParticipantsFilterViewModel(val participantsRepository: CategoryRepository) : ViewModelBase() {

    var pagination: Pagination? = null

    private val _results = MutableLiveData<List<Participant>>(emptyList())
    val results: LiveData<List<Participant>> = _results

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    private var searchJob: Job? = null
    private var term: String = ""

    fun search(term: String) {
        this.term = term
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _isRefreshing.value = true
            val page = participantsRepository.loadRaceParticipants(null, null, term).data
            if (page != null) {
                pagination = page.pagination
                _results.value = page.items
            }
            _isRefreshing.value = false
        }
    }

    fun loadNextPage() {
        val next = pagination?.links?.next ?: return
        if (searchJob?.isActive == true) return
        searchJob = viewModelScope.launch {
            val page = participantsRepository.loadRaceParticipants(next, null, term).data ?: return@launch
            pagination = page.pagination
            _results.value = _results.value.orEmpty() + page.items
        }
    }
}
