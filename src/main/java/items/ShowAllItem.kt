package items

/** The overview's "show all" tile; one class, see the model's [ShowAllItem]. */
typealias ShowAllItem = nu.veldezo.event_core.feature.events_overview.model.ShowAllItem
