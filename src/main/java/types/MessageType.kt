package types

/**
 * What a chat message carries, from its type string on the server; UNKNOWN for any other. The
 * callers go by ordinal: 3, 5 and 7 open the detail sheet (survey, shop product, web page), and
 * 6, 8 and 10 are info items on the page background.
 */
enum class MessageType {
    TEXT, IMAGE, VIDEO, SURVEY, LINK, SHOP_PRODUCT, TIMETABLE, WEB_PAGE,
    PURCHASED_ITEM_COLLECTION, CAROUSEL, TICKET_COLLECTION, UNKNOWN;

    companion object {
        @JvmStatic
        fun from(type: String?): MessageType = values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: UNKNOWN
    }
}
