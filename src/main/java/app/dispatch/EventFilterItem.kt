package app.dispatch

import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/** One section of the event filter sheet: its key selects the layout, value is the filter's field. */
data class EventFilterItem<T>(val key: EventFilterKey, val value: T?)

/** One sport row of the sport section. */
data class SportItem(val sport: Sport, val selected: Boolean)
