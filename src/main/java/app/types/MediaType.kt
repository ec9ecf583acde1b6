package app.types

/** The media of a chat bubble; UNKNOWN for a message type the bubble can't show. */
enum class MediaType { TEXT, IMAGE, VIDEO, UNKNOWN }
