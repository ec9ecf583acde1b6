package notification

/** Where a push notification that opens a chat came from (ChatActivity's `notification_source`). */
enum class NotificationSource {
    /** The server, while the app was not showing the chat; the fallback for a missing source. */
    SERVER_OUTSIDE,
}
