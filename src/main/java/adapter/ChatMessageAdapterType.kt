package adapter

/** Which list a chat row sits in: the conversation (CHAT) or the chat's info space (INFO). */
enum class ChatMessageAdapterType { CHAT, INFO }
