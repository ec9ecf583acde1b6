package content

/** The row kind of a chat list item; viewType is the RecyclerView view type. */
enum class MessageContentType(val viewType: Int) {
    MESSAGE(0), LINK(1), LINKEDIN_LOGIN(2), TIMETABLE(3), CAROUSEL(4), HEADER(5), COLLECTION(6),
    SHOP_PRODUCT(7), WEB_PAGE(8), SURVEY(9)
}
