package app.entity

// The same types as in the packages named, under the names the sync imports.
typealias QueueItem = model.QueueItem
typealias User = model.ChatUser
