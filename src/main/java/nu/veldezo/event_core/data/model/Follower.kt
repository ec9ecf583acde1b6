package nu.veldezo.event_core.data.model

/**
 * A profile that follows the user. An empty [name] is shown as an anonymous user.
 */
data class Follower(
    val id: Long,
    val name: String = "",
)
