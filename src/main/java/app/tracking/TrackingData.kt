package app.tracking

/**
 * Groups path, timelines and passings; list elements are untyped here.
 */
data class TrackingData(
    val path: List<*>,
    val timelines: List<*>,
    val passings: List<*>
)
