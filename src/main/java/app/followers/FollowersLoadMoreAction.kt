package app.followers

import androidx.lifecycle.viewModelScope
import followers.LoadMoreFollowersJob
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.followers.FollowersFragment

/**
 * ActionDispatcher's case 7, split off because that merged class also copies Compose's focus
 * internals and stays out of the build: loads the next page of [followersFragment]'s followers.
 */
class FollowersLoadMoreAction(private val followersFragment: FollowersFragment) : () -> Unit {
    override fun invoke() {
        val followersViewModel = followersFragment.followersViewModel
        val pagination = followersViewModel.pagination
        // More followers load only when pagination exists and has a next link. If either
        // is null, nothing happens.
        if (pagination != null) {
            val cursor = pagination.links.next
            if (cursor != null) {
                followersViewModel.viewModelScope.launch(block = LoadMoreFollowersJob(followersViewModel, cursor, null))
            }
        }
    }
}
