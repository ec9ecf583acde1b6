package overview

import navigation.EventSelectedAction
import navigation.navigateSafely
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/** Builds the overview's adapters (0 the events, 1 the sections); a tapped event opens its detail. */
class OverviewAdapterFactory(private val fragment: EventsOverviewFragment, private val kind: Int) : () -> EventsOverviewAdapter {

    override fun invoke(): EventsOverviewAdapter =
        EventsOverviewAdapter { event -> navigateSafely(fragment.navigator, EventSelectedAction(event.id)) }
}
