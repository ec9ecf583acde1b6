package app.types

/** The state of a queued chat action on its way to the server. */
enum class SendStatus { PENDING, SENDING, FAILED, CANCELLED }
