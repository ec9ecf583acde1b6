package com.garnoro.close.ui.model

// The same types as in the packages named, under the name this package's importers use.
typealias ChatMessageContent = content.ChatMessageContent
