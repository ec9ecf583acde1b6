package chatmodel

/** The chat a chat screen shows, as its analytics events name it. */
class ChatInfo(val chatId: Long)
