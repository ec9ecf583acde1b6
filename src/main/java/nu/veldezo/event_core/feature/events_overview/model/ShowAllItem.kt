package nu.veldezo.event_core.feature.events_overview.model

import nu.veldezo.event_core.data.model.EventCategory

/**
 * The "show all" tile that ends an overview section's event row when the section has more events
 * than the row shows: [kind] is the section, [count] all its events.
 */
data class ShowAllItem(
    val kind: EventCategory,
    val count: Int,
)
