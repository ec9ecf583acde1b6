package chatadapter

// The same types as in the packages named, under the name this package's importers use.
typealias ChatMessageAdapterType = adapter.ChatMessageAdapterType
