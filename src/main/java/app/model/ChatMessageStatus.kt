package app.model

/** A message's sync status; the *_REQUIRED ones wait for their content to be fetched. */
enum class ChatMessageStatus {
    SENT, RECEIVED, PURCHASED_ITEM_COLLECTION_REQUIRED, TIMETABLE_REQUIRED, SHOP_PRODUCT_REQUIRED, SURVEY_REQUIRED
}
