package types

/** Who sent a chat message: the app's user, another user of the chat, or the show itself. */
enum class SenderType { APP_USER, OTHER_USER, SHOW }
