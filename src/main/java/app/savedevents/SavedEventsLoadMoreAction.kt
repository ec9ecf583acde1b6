package app.savedevents

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

/**
 * FragmentActionLambda's kind 5, split off so the saved events screen does not depend on that
 * merged class: loads the next page of [fragment]'s saved events when there is one.
 */
class SavedEventsLoadMoreAction(private val fragment: SavedEventsFragment) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = fragment.viewModel
        val pagination = viewModel.pagination
        if (pagination != null) {
            val next = pagination.links.next
            if (next != null) {
                viewModel.viewModelScope.launch(block = LoadNextSavedPageTask(viewModel, next, null))
            }
        }
        return Unit
    }
}
