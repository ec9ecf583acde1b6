package content

/** The row kind of a chat list item; viewType is the RecyclerView view type. */
enum class MessageContentType(val viewType: Int) {
    MESSAGE(0), LINK(1), LINKEDIN_LOGIN(2), TIMETABLE(3), CAROUSEL(4), HEADER(5), COLLECTION(6),
    SHOP_PRODUCT(7), WEB_PAGE(8), SURVEY(9),
    /** A bubble by its sender: the holder factory's MESSAGE_BY_SENDER (100) plus MessageSender's ordinal. */
    MESSAGE_FROM_APP_USER(100), MESSAGE_FROM_OTHER_USER(101), MESSAGE_FROM_SHOW(102), MESSAGE_FROM_CHAT(103),
    /** The purchased-item collection (the factory's 110); COLLECTION is the ticket collection. */
    PURCHASED_ITEM_COLLECTION(110);

    companion object {
        /** The bubble row of [sender]. */
        fun bySender(sender: app.chat.sender.MessageSender): MessageContentType = entries.first { it.viewType == 100 + sender.ordinal }
    }
}
