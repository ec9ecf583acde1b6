package app.events.overview.items

import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.SportCount

/** A part of the events overview, as the view model emits them in order. */
sealed interface OverviewItem

/** The overview's content: see [EventsOverview]. */
data class OverviewEventsItem(val value: EventsOverview) : OverviewItem

/**
 * The newsletter sign-up row. The fragment puts it before the last row built so far, so it ends
 * up above the countries block.
 */
object NoItemsPlaceholder : OverviewItem

/**
 * What the overview shows: the events per sport, the today/upcoming/finished sections, and the
 * events per country ([favoriteEvents], the block that ends the list).
 */
data class EventsOverview(
    val sportCounts: List<SportCount>,
    val today: EventCategoryCollection,
    val upcoming: EventCategoryCollection,
    val finished: EventCategoryCollection,
    val favoriteEvents: List<CountryCount>,
)
