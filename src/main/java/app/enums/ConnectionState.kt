package app.enums

/** The state of the chat's connection to its server. */
enum class ConnectionState { NONE, CONNECTING, CONNECTED }
