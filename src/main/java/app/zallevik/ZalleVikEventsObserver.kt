package app.zallevik

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

/** Shows each list of events that ObserveEventsCoroutine observes. */
class ZalleVikEventsObserver(private val fragment: ZalleVikFragment) : (List<Event>?) -> Unit {
    override fun invoke(events: List<Event>?) {
        fragment.showEvents(events.orEmpty())
    }
}
