package app.home

/** The message store while its messages are still loading. */
object MessagesLoading : MessageStore
