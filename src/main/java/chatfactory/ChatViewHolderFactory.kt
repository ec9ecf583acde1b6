package chatfactory

// The chat rows' holder factory, under the name this package's importers use.
typealias ChatViewHolderFactory = factory.ChatViewHolderFactory
