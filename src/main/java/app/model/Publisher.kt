package app.model

/** A publisher of shows (table publisher), with the url of its privacy statement. */
data class Publisher(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val privacyUrl: String?,
)
