package app.model

/** What a tapped map marker stands for. */
enum class EventType {
    RACE,
    HIGHLIGHT,
}

/** A tapped map marker: its kind and the id of the race or highlight. */
data class TypedEvent(val type: EventType, val id: Long)
