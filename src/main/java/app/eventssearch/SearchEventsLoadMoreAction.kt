package app.eventssearch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

/**
 * FragmentActionLambda's kind 4, split off so the event search does not depend on that merged
 * class: loads the next page of [fragment]'s search results when there is one.
 */
class SearchEventsLoadMoreAction(private val fragment: SearchEventsFragment) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        val pagination = viewModel.pagination
        if (pagination != null) {
            val next = pagination.links.next
            if (next != null) {
                viewModel.viewModelScope.launch(block = LoadNextSearchPageTask(viewModel, next, null))
            }
        }
        return Unit
    }
}
