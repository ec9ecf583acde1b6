package app.types

/** Where a chat message was written: by a user of the chat, by the show, or by the chat itself. */
enum class MessageOrigin { USER, SHOW, CHAT }
