package app.events.overview

/** The overview's callbacks (refresh, spinner, teardown, selections); one class, see [EventsOverviewCallbacks]. */
typealias OverviewCallback = EventsOverviewCallbacks
