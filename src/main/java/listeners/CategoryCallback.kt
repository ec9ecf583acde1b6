package listeners

import app.events.overview.EventsOverviewAdapter
import nu.veldezo.event_core.data.model.Event

/** An event row's star in an overview section: passes the event to the adapter's favourite toggle. */
class CategoryCallback(val kind: Int, val adapter: EventsOverviewAdapter) : (Event) -> Unit {
    override fun invoke(event: Event) {
        adapter.onCountryClick(event)
    }
}
