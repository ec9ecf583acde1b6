package app.followers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.shared.data.network.Status
import repository.ProfileRepository

/** The followers screen's list: the first page loads at once, later ones at [pagination]'s next link. */
class FollowersViewModel(val profileRepository: ProfileRepository) : ViewModel() {

    // Current pagination state; null until the first page is in
    var pagination: Pagination? = null

    val followers = MutableLiveData<List<Follower>>(emptyList())

    init {
        viewModelScope.launch { loadPage(null) }
    }

    /** Adds the page at [next] (the first page for null) to the list. */
    suspend fun loadPage(next: String?) {
        // With no answer, pagination and the list keep their previous state.
        profileRepository.followers(next).data?.let {
            pagination = it.pagination
            followers.value = followers.value.orEmpty() + it.items
        }
    }

    /** Removes [follower] on the server; once it is gone there, it leaves the list. */
    fun remove(follower: Follower) {
        viewModelScope.launch {
            if (profileRepository.removeFollower(follower.id).status == Status.SUCCESS) {
                followers.value = followers.value.orEmpty() - follower
            }
        }
    }
}
