package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Pagination

/**
 * The event timeline: header components, shortcuts, the update list and the participants that
 * are live right now.
 */
data class Timeline(
    val items: List<TimelineHeaderComponent> = emptyList(),
    val shortcuts: List<ListShortcut> = emptyList(),
    val updates: List<ListUpdate> = emptyList(),
    @Json(name = "live_participants") val liveParticipants: List<Participant>? = null,
    /** The links to the next page of [updates]. */
    val pagination: Pagination? = null,
)
