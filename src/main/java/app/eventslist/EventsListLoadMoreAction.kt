package app.eventslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/**
 * FragmentActionLambda's kind 1, split off so the events list does not depend on that merged
 * class: loads the next page of [fragment]'s events.
 */
class EventsListLoadMoreAction(private val fragment: EventsListFragment) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        val pagination = viewModel.pagination
        if (pagination != null) {
            val next = pagination.links.next
            if (next != null) {
                // The next page loads only when pagination exists and has a next link;
                // otherwise nothing happens. Variants 4 and 5 follow the same rule.
                viewModel.viewModelScope.launch(block = LoadNextEventsTask(viewModel, next, null))
            }
        }
        return Unit
    }
}
