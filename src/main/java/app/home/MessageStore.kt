package app.home

/** The state of the home screen's message store. */
sealed interface MessageStore
