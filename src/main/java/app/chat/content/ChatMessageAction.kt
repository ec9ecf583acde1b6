package app.chat.content

// A queued message of the app's user as a chat row.
typealias ChatMessageAction = content.QueueItemContent
