package notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.race.RoleSelectionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status
import repository.FeedRepository

/**
 * Loads the current user's notifications page by page. [items] holds every page loaded so far;
 * [pagination] is the last page's, so its next link says whether another page exists.
 */
class NotificationsViewModel(
    private val repository: FeedRepository,
    val analytics: RoleSelectionHandler,
) : ViewModel() {

    var pagination: Pagination? = null

    private val mutableItems = MutableLiveData<List<Notification>>()
    val items: LiveData<List<Notification>> = mutableItems

    private val mutableErrorFlow = MutableLiveData<NetworkError?>()
    val errorFlow: LiveData<NetworkError?> = mutableErrorFlow

    private var loadJob: Job? = null

    init {
        refresh()
    }

    /** Reloads the first page, replacing the list. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { load(null) }
    }

    /** Appends the next page, if there is one and no load is running. */
    fun loadNextPage() {
        val next = pagination?.links?.next ?: return
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch { load(next) }
    }

    private suspend fun load(cursor: String?) {
        val resource = repository.getNotifications(cursor)
        val page = resource.data
        if (resource.status == Status.SUCCESS && page != null) {
            pagination = page.pagination
            mutableItems.value = if (cursor == null) page.items else mutableItems.value.orEmpty() + page.items
        } else {
            mutableErrorFlow.value = resource.error
        }
    }
}
