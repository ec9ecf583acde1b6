package roles

/** A chat user's role as the viewers show it: the app's own user, or another user of the chat. */
enum class UserRole { APP_USER, CHAT_USER }
