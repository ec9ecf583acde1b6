package app.model

/** An item of a chat's message store, which the chat service's store clears (ClearItemSuspend). */
class MessageItem
