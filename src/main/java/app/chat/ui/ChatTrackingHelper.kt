/*
 * Builds analytics parameters for two chat events and logs them through the AnalyticsLogger. The
 * show and chat are fetched from showProvider on every call rather than stored, so each event
 * reflects the current screen. If either one is null the event is dropped without logging. The
 * carousel event builds its parameters field by field, while the failed-purchase event starts from
 * CommonAnalyticsEvent.create.
 */
package app.chat.ui

import analytics.AnalyticsLogger
import analytics.AnalyticsParams
import analytics.CommonAnalyticsEvent
import chatmodel.Chat
import chatmodel.ChatInfo
import chatmodel.ChatMessage
import chatmodel.ProductItem
import chatmodel.Show
import tracking.TrackerEvent

class ChatTrackingHelper(
    val tracker: AnalyticsLogger,
    private val chatInfo : ChatInfo?,
    private val showProvider : () -> Pair<Show?, Chat?>
) {
    /** The show and chat of the events, read when an event is logged. */
    val provider: java.util.function.Supplier<Pair<Show?, Chat?>> = java.util.function.Supplier { showProvider() }

    fun trackCarouselItemDisplayed(
        message: ChatMessage?,
        position : Int,
        numberOfItems : Int
    ) {
        val (show, chat) = showProvider()
        // The carousel event also requires chatInfo, although chatInfo adds no parameters.
        if (show == null || chat == null || chatInfo == null) return
        val params = analytics.TrackerParams()
        CommonAnalyticsEvent.addShow(params, show)
        CommonAnalyticsEvent.addChat(params, chat)
        // With no message, only the show, chat, position and item count are logged.
        if (message != null) {
            params.putString("type", "message_type", message.type)
            params.putString("origin", "message_origin", message.origin.toString())
            val carouselName = message.carouselName
            if (carouselName != null) {
                params.putString("carouselName", "carousel_name", carouselName)
            }
        }
        // putInt takes the value first and the two keys after it, which is the reverse of
        // putString.
        params.putInt(position, "position", "position")
        params.putInt(numberOfItems, "numberOfItems", "number_of_items")
        tracker.logEvent(TrackerEvent.CAROUSEL_ITEM_DISPLAYED, params)
    }

    fun trackShopProductBuyFail(
        chatMessage: ChatMessage,
        product : ProductItem?,
        quantity : Int
    ) {
        val (show, chat) = showProvider()
        // Unlike the carousel event, this one is logged even when chatInfo is null.
        if (show == null || chat == null) return
        val event = TrackerEvent.SHOP_PRODUCT_BUY_FAIL
        val params = CommonAnalyticsEvent.create(show, chat, chatMessage, product)
        CommonAnalyticsEvent.addQuantity(params, quantity, product)
        tracker.logEvent(event, params)
    }
}
