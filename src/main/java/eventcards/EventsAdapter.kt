package eventcards

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import explore.ExploreRowsAdapter
import nu.veldezo.event_core.data.model.Event

/**
 * The event cards of the explore tab: the user's own events, then the events nearby, then the
 * events of the selected category tab. A tap hands the event to onClick.
 */
class EventsAdapter(
    val fragment: Fragment,
    onClick: (Any?) -> Unit,
) : ExploreRowsAdapter(onClick) {

    var myEvents: List<Event> = emptyList()
        set(value) { field = value; rebuild() }

    var nearbyEvents: List<Event> = emptyList()
        set(value) { field = value; rebuild() }

    var tabEvents: List<Event> = emptyList()
        set(value) { field = value; rebuild() }

    private fun rebuild() = submit(myEvents + nearbyEvents + tabEvents)

    override fun label(holder: RecyclerView.ViewHolder, item: Any?): CharSequence = (item as Event).name
}
