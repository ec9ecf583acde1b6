package app.events.overview

import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * Builds the overview's list adapter for the fragment's lazy properties. The overview has one
 * list, so every kind builds the [EventsOverviewAdapter] (see [OverviewSupplier] index 0).
 */
class OverviewAdapterFactory(private val fragment: EventsOverviewFragment, private val kind: Int) :
    () -> EventsOverviewAdapter {

    override fun invoke(): EventsOverviewAdapter = OverviewSupplier(fragment, 0).invoke() as EventsOverviewAdapter
}
