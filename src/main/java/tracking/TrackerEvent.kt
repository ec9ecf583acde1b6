package tracking

/**
 * The chat's analytics events. eventName is the event's own name, firebaseName the name Firebase
 * gets. A target of 2 means the event goes there (localTarget: the staging log, remoteTarget:
 * Firebase); every event here is sent to both.
 */
enum class TrackerEvent(val localTarget: Int = 2, val remoteTarget: Int = 2) {
    SCREEN_SECTION_OPEN,
    MESSAGE_RECEIVE,
    IMAGE_FULLSCREEN_VIEW,
    VIDEO_START,
    PURCHASE_OPEN,
    PURCHASES_OPEN,
    CAROUSEL_ITEM_DISPLAYED,
    SHOP_PRODUCT_VALUE_CHANGE,
    SHOP_PRODUCT_BUY_START,
    SHOP_PRODUCT_BUY_FAIL,
    SURVEY_VALUE_CHANGE;

    /** e.g. "imageFullscreenView" for IMAGE_FULLSCREEN_VIEW. */
    val eventName: String
        get() = name.lowercase().split('_').mapIndexed { i, part ->
            if (i == 0) part else part.replaceFirstChar { it.uppercase() }
        }.joinToString("")

    /** e.g. "image_fullscreen_view" for IMAGE_FULLSCREEN_VIEW. */
    val firebaseName: String
        get() = name.lowercase()
}
