/*
 * Dispatches one update per fixed action code to the saved-events fragment: adjusting the saved
 * count, toggling the refresh spinner, rendering the count text, submitting the list, or
 * navigating to or opening an event. value is cast unchecked to whatever its branch expects, so
 * pairing an action with the wrong value type throws ClassCastException.
 */
package app.savedevents

import androidx.core.view.isVisible
import navigation.EventSelectedAction
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import app.main.openEvent
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

class SavedEventsObserver(
    private val savedEventsFragment: SavedEventsFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Update saved event count after an event was saved or removed
                val event = value as Event
                val savedCount = savedEventsFragment.viewModel().savedCount
                // A null count is taken as zero: with 3 saved, a favourited event gives 4 and an
                // unfavourited one gives 2, while from null an unfavourite gives -1.
                savedCount.value =
                    if (event.favourite) (savedCount.value ?: 0) + 1 else (savedCount.value ?: 0) - 1
            }

            1 -> {
                // Show/hide loading indicator
                savedEventsFragment.binding().swipeRefresh.isRefreshing = value as Boolean
            }

            2 -> {
                // Update saved event count
                val count = value as Int
                savedEventsFragment.binding().eventsAmount.text =
                    savedEventsFragment.resources.getQuantityString(
                        R.plurals.saved_events_amount_saved,
                        count,
                        count
                    )
            }

            3 -> {
                // Update list of events
                @Suppress("UNCHECKED_CAST")
                val events = value as List<Event>
                // The second argument is true only when the current pagination carries a next
                // link, telling the adapter whether another page exists.
                savedEventsFragment.eventsAdapter.submit(
                    events,
                    savedEventsFragment.viewModel().pagination?.links?.next != null
                )

                // Show empty state if needed
                savedEventsFragment.binding().emptyState.isVisible = events.isEmpty()
            }

            4 -> {
                // Show event details
                val event = value as Event
                navigateSafely(savedEventsFragment.navController.value, EventSelectedAction(event.id))
            }

            else -> {
                // Every action code other than 0 to 4 lands here.
                val event = value as Event
                savedEventsFragment.eventViewModel.value.openEvent(
                    savedEventsFragment.requireContext(),
                    event
                )
            }
        }
    }

}
