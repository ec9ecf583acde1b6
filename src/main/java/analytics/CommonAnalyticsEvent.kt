package analytics

import model.Chat
import model.ChatMessage
import model.ProductItem
import model.Show

/** The show, chat, message and product parameters that the chat's events share (see [AnalyticsParams]). */
object CommonAnalyticsEvent {
    fun addShow(params: TrackerParams, show: Show) = AnalyticsParams.putShowParams(params, show)

    fun addChat(params: TrackerParams, chat: Chat) = AnalyticsParams.putChatParams(params, chat)

    /** The message's parameters, with the product's when there is one. */
    fun create(show: Show, chat: Chat, message: ChatMessage, product: ProductItem?): TrackerParams =
        if (product != null) AnalyticsParams.buildProductParams(show, chat, message, product)
        else AnalyticsParams.buildMessageParams(show, chat, message)

    /** Quantity and total price; nothing without a product. */
    fun addQuantity(params: TrackerParams, quantity: Int, product: ProductItem?) {
        if (product != null) AnalyticsParams.putQuantityParams(params, quantity, product)
    }
}
