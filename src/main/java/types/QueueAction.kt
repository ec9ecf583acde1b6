package types

/**
 * What a queued item does once it is sent; stored by name in queue_item.type. The queue runner
 * dispatches on the ordinal, so keep the order.
 */
enum class QueueAction { ADD_CHAT_MESSAGE, ADD_CHAT_MESSAGE_WITH_PHOTO, ADD_SURVEY_ANSWERS }
