package app.model

// The same types as in the packages named, under the name this package's importers use.
typealias ChatMessage = model.ChatMessage
typealias LinkPreview = model.LinkPreview
typealias ImageType = types.ImageType
typealias Chat = model.Chat
