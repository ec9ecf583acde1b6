package model

// The same types as in the packages named, under the name this package's importers use.
typealias MessageContent = content.MessageContent
typealias MessageContentBase = content.MessageContentBase
typealias QueuedChatMessageContent = content.QueueItemContent
