package app.tracking

import nu.veldezo.event_core.data.model.LivePassing

/**
 * Groups path, timelines and the race's live passings; path and timeline elements are untyped here.
 */
data class TrackingData(
    val path: List<*>,
    val timelines: List<*>,
    val passings: List<LivePassing>
)
