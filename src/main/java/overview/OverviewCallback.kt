package overview

import app.ui.binding.FragmentEventsOverviewBinding
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * The events overview's callbacks; `kind` picks what the value is: 0 the favourite events (the
 * rows don't mark them, so nothing changes), 1 the listed events for the list, 2 the binding
 * whose view is being destroyed.
 */
class OverviewCallback(private val fragment: EventsOverviewFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> fragment.eventsAdapter.submitList(value as List<Event>)
            2 -> with(value as FragmentEventsOverviewBinding) {
                appBarLayout.removeOnOffsetChangedListener(fragment)
                // Detaching the adapter releases the list's view holders.
                recyclerView.adapter = null
            }
        }
    }
}
