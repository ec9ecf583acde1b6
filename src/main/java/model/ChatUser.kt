package model

/** A user of a chat; thumbnail is the avatar image, null when the user has none. */
data class ChatUser(
    val id: Long,
    val publicId: String? = null,
    val name: String = "",
    val avatarUrl: String? = null,
    val thumbnail: LinkPreview? = null,
    val pendingSync: Boolean = false,
)
