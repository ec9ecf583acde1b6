/*
 * Logs the start of a video for one message. The view model's chat is loaded by chatId, and that
 * chat's show by its showId, only when each is not cached yet, and both are kept for later calls.
 * Nothing is logged when chatId is null or either lookup yields null.
 */
package app.chat

import analytics.AnalyticsLogger
import content.MessageContent

class ShowChatMessage(
        private val message: MessageContent,
        private val viewModel: ChatViewModel,
        private val analytics: AnalyticsLogger) {

    suspend fun show() {
        val chatId = viewModel.chatId
        if (chatId != null) {
            if (viewModel.chat == null) {
                viewModel.apply {
                    chat = chatService.repository.find(chatId)
                }
            }
            viewModel.apply {
                chat?.let { chat ->
                    if (viewModel.show == null) {
                        viewModel.apply {
                            show = showService.repository.find(chat.showId)
                        }
                    }
                    viewModel.show?.let { show ->
                        analytics.logVideoStart(show, chat, message.chatMessage)
                    }
                }
            }
        }
    }

}
