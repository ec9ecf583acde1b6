package nu.veldezo.event_core.data.model

/**
 * A named group of sponsors.
 */
data class SponsorCategory(
    val id: Long,
    val name: String,
    val sponsors: List<Sponsor> = emptyList(),
)
