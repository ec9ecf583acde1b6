package app.types

/** Who a bubble belongs to, for its colours: the app's user, another user, or the show. */
enum class ChatKind { APP_USER, OTHER_USER, SHOW }
