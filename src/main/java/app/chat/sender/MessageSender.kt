package app.chat.sender

/**
 * Whose bubble a chat message is, which picks its layout: the app's user, another user, the show,
 * or the chat itself.
 */
enum class MessageSender { APP_USER, OTHER_USER, SHOW, CHAT }
