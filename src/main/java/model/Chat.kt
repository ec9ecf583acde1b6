package model

/** A chat (channel) of the app's user; showId names its Show. */
data class Chat(
    val id: Long,
    val showId: Long? = null,
    @JvmField val ownerId: Long? = null,
    @JvmField val typeId: Long? = null,
    val name: String? = null,
    /** The chat's groups of users. */
    val groups: List<Long> = emptyList(),
)
