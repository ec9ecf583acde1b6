package app.model

/**
 * An invitation of the app's user (table invitation): to chat [chatId] of show [showId], sent by
 * user [invitedByUserId], with the purchased-item collection it hands over, if any.
 */
data class Invitation(
    val id: Long,
    val chatId: Long,
    val showId: Long,
    val invitedByUserId: Long,
    val purchasedItemCollectionUuid: String?,
)
