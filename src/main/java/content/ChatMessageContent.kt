package content

/** A text, image or video bubble: every message row the chat builds (ChatCallbacks) is one. */
typealias ChatMessageContent = MessageContent
