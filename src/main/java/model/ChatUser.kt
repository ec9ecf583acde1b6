package model

/** A user of a chat; thumbnail is the avatar image, null when the user has none. */
data class ChatUser(
    val id: Long,
    var publicId: String? = null,
    val name: String = "",
    val avatarUrl: String? = null,
    val thumbnail: LinkPreview? = null,
    var pendingSync: Boolean = false,
)
