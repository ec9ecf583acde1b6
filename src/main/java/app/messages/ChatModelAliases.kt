package app.messages

// The same types as in the packages named, under the name this package's importers use.
typealias ChatMessage = model.ChatMessage
