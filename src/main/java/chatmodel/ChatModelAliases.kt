package chatmodel

// The same types as in the packages named, under the name this package's importers use.
typealias ChatMessage = model.ChatMessage
typealias Chat = model.Chat
typealias Show = model.Show
typealias ProductItem = model.ProductItem
