package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The event timeline: header components, shortcuts, the update list and the participants that
 * are live right now.
 */
data class Timeline(
    val items: List<TimelineHeaderComponent> = emptyList(),
    val shortcuts: List<ListShortcut> = emptyList(),
    val updates: List<ListUpdate> = emptyList(),
    @Json(name = "live_participants") val liveParticipants: List<Participant>? = null,
)
