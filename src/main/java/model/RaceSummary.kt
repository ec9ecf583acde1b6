package model

/** The header of a race on the tracking map (RaceSaveCoroutine): its name, place and description. */
data class RaceSummary(
    val raceId: Long,
    val name: String,
    val placeName: String?,
    val description: String,
)
