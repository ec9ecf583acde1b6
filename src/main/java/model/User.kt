package model

/** A user of the chat; phoneNumber as the chat service gives it, null when it has none. */
class User(val phoneNumber: String?)
