/*
 * Builds and logs a PURCHASE_OPEN tracker event for one chat message. The message, the chat and
 * the show are loaded into the shared PurchaseSession only while each is still null, so a later
 * invocation reuses what an earlier one found. The lookups are chained: the chat is fetched only
 * after a message is found, and the show only after a chat. If any of the three stays null, no
 * event is logged.
 */
package chat.purchase

import analytics.putChatParams
import analytics.putDateParams
import analytics.putShowParams
import analytics.TrackerParams
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import model.PurchasedItem
import tracking.TrackerEvent

class SendPurchaseOpenEvent(
    private val session: PurchaseSession,
    private val chatMessageUuid: String,
    private val itemId: Long,
    private val purchasedItem: PurchasedItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (session.message == null) {
            session.message =
                session.chatMessageService.chatMessageStore.findByUuid(chatMessageUuid)
        }

        session.message?.let { message ->
            if (session.chat == null) {
                session.chat = session.chatService.chatDao.findChat(itemId)
            }
            session.chat?.let { chat ->
                if (session.show == null) {
                    session.show = session.showService.showDao.getShow(chat.showId)
                }
                session.show?.let { show ->
                    val params = TrackerParams().apply {
                        putShowParams(show)
                        putChatParams(chat)
                        putString("type", "message_type", message.type.toString())
                        putString("origin", "message_origin", message.origin.toString())
                        putDateParams("message", message.date, show.timeZone)
                        // Whole seconds from the message date to now; a message sent 90500 ms ago
                        // gives 90, because the integer division truncates.
                        putLong(
                            (Date().time - message.date.time) / 1000,
                            "secondsElapsed",
                            "seconds_elapsed"
                        )
                        // The purchase name is added only when it is non-null.
                        purchasedItem.name?.let { name ->
                            putString("purchase", "purchase_name", name)
                        }
                    }

                    session.tracker.logEvent(
                        TrackerEvent.PURCHASE_OPEN,
                        params
                    )
                }
            }
        }
    }
}
