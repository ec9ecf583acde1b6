package content

/** Image bubbles shown as one row (a gallery); the row is the first item's message. */
class GroupedContent(val items: List<MessageContent>) : ChatMessageContent(items[0].chatMessage)
