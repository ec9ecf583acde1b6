package chat

/** The chat list's adapter under the name app/events/overview/OverviewClickListener gives it. */
typealias ChatMessagesAdapter = app.chat.ui.ChatMessageAdapter
