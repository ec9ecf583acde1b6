package chat.purchase

import analytics.AnalyticsLogger
import app.service.ChatMessageService
import app.service.ChatService
import app.service.ShowService
import model.Chat
import model.ChatMessage
import model.Show

/**
 * Tracks the opening of one chat message's purchases: the services the message, its chat and
 * show are read with, the [tracker] the event goes to, and those three once read.
 */
class PurchaseSession(
    val chatMessageService: ChatMessageService,
    val chatService: ChatService,
    val showService: ShowService,
    val tracker: AnalyticsLogger,
) {
    var message: ChatMessage? = null
    var chat: Chat? = null
    var show: Show? = null
}
