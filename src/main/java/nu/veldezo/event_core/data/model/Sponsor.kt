package nu.veldezo.event_core.data.model

/**
 * A sponsor of the event, with its logo and the page it links to.
 */
data class Sponsor(
    val id: Long,
    val name: String,
    val logo: String?,
    val url: String?,
) {
    /** Same as [logo]. */
    val imageUrl: String?
        get() = logo
}
