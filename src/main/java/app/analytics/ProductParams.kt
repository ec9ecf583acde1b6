package app.analytics

import analytics.CommonAnalyticsEvent
import analytics.TrackerParams
import model.Chat
import model.ChatMessage
import model.ProductItem
import model.Show

/** The analytics parameters of a shop product shown in [message] of [chat] of [show]. */
fun buildProductParams(show: Show, chat: Chat, message: ChatMessage, item: ProductItem?): TrackerParams =
    CommonAnalyticsEvent.create(show, chat, message, item)

/** Adds the chosen [count] of [item] to these parameters. */
fun TrackerParams.putQuantityParams(count: Int, item: ProductItem?) = CommonAnalyticsEvent.addQuantity(this, count, item)
