package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The events of one overview section. [totalCount] counts all events of the section, which may be
 * more than [items] holds; the overview then adds a "show all" tile.
 */
data class EventCategoryCollection(
    val id: Long,
    val category: EventCategory,
    val items: List<Event> = emptyList(),
    @Json(name = "total_count") val totalCount: Int = 0,
)
