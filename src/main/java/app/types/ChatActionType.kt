package app.types

/** What a queued chat action sends. */
enum class ChatActionType { ADD_CHAT_MESSAGE, ADD_CHAT_MESSAGE_WITH_PHOTO, ADD_SURVEY_ANSWERS }
