/*
 * A click handler that maps an adapter position to an item in the adapter's current list and
 * passes that item to one of the adapter's callbacks, picked by the kind fixed at construction.
 */
package events.overview

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_overview.model.ShowAllItem

// kind 0 opens the event, 1 toggles its favorite, anything else opens "show all"
class EventsOverviewAction(private val adapter: EventsOverviewAdapter, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (kind) {
            0 -> {
                val event = adapter.currentList[position]
                adapter.onEventClick(event as Event)
            }
            1 -> {
                val event = adapter.currentList[position]
                adapter.onFavoriteClick(event as Event)
            }
            else -> {
                // When the adapter has no show-all listener, the click is dropped and the list is
                // never read.
                val showAllClick = adapter.onShowAllClick
                if (showAllClick != null) {
                    val item = adapter.currentList[position]
                    showAllClick.invoke(item as ShowAllItem)
                }
            }
        }
    }
}
