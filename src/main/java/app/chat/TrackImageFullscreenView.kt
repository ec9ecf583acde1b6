/*
 * Logs a fullscreen image view for a chat message, with show, chat, message type, origin, date and
 * elapsed-seconds parameters. Chat and show are loaded through their DAOs only when the view model
 * lacks them, and are kept there.
 */
package app.chat

import analytics.AnalyticsLogger
import analytics.AnalyticsParams
import analytics.TrackerParams
import content.MessageContent
import content.MessageContentBase
import tracking.TrackerEvent
import java.util.Date

class TrackImageFullscreenView(
        private val message: MessageContentBase,
        private val viewModel: ChatViewModel,
        private val analytics: AnalyticsLogger) {

    suspend fun track() {
        // Any MessageContentBase that is not a MessageContent logs nothing.
        if (message is MessageContent) {
            val chatId = viewModel.chatId
            if (chatId != null) {
                if (viewModel.chat == null) {
                    viewModel.apply {
                        chat = chatService.chatDao.findChat(chatId)
                    }
                }
                viewModel.apply {
                    chat?.let { chat ->
                        if (viewModel.show == null) {
                            viewModel.apply {
                                show = showService.showDao.getShow(chat.showId)
                            }
                        }
                        viewModel.show?.let { show ->
                            val p = TrackerParams()
                            AnalyticsParams.putShowParams(p, show)
                            AnalyticsParams.putChatParams(p, chat)
                            p.putString("type", "message_type", message.chatMessage.type.toString())
                            p.putString("origin", "message_origin", message.chatMessage.origin.toString())
                            AnalyticsParams.putDateParams(p, "message", message.chatMessage.date, show.timeZone)
                            val date = message.chatMessage.date
                            // Counts whole seconds, truncated: a message dated 90,500 ms ago gives
                            // 90, and a date in the future gives a negative count.
                            val secondsAgo = (Date().time - date.time) / 1000
                            p.putLong(secondsAgo, "secondsElapsed", "seconds_elapsed")
                            analytics.logEvent(TrackerEvent.IMAGE_FULLSCREEN_VIEW, p)
                        }
                    }
                }
            }
        }
    }

}
