package app.events

/** The ticker of a tapped race marker: the race, the place name of its start and its description. */
data class RaceLocation(
    val raceId: Long,
    val name: String,
    val location: String?,
    val description: String,
)
