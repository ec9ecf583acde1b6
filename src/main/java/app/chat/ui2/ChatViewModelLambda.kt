/*
 * Runs one of three steps on a ChatViewModel, chosen by kind. The default kind posts a selected
 * ChatMessageState and links chatEventsLiveData to the show of that message's chat. Kind 1 turns a
 * chat into its show lookup, and kind 0 posts a show into chatEventsLiveData.
 */
package app.chat.ui2

import androidx.lifecycle.switchMap

import message.Chat
import message.Show

import app.dispatch.FunctionObserverAdapter

import state.ChatMessageState

class ChatViewModelLambda(
    val viewModel: ChatViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                viewModel.chatEventsLiveData.setValue(value as Show?)
                return Unit
            }
            1 -> {
                val chat = value as Chat
                return viewModel.showService.showDao.getShow(chat.showId)
            }
            else -> {
                // A null state is still posted, but the previous show source stays attached, so
                // chatEventsLiveData keeps following the last chat.
                val messageState = value as ChatMessageState?
                viewModel.selectedChatLiveData.setValue(messageState)
                if (messageState != null) {
                    val chatService = viewModel.chatService
                    val chatId = messageState.chatMessage.chatId
                    // switchMap reruns the show lookup each time the chat emits, so a changed
                    // showId is followed.
                    val source = chatService.chatDao.getChat(chatId).switchMap(ChatViewModelLambda(viewModel, 1))
                    val chatEvents = viewModel.chatEventsLiveData
                    val update = ChatViewModelLambda(viewModel, 0)
                    // Each non-null selection replaces the last one's source in chatEventsLiveData. Kind 1
                    // maps the chat to its show, and kind 0 posts that show.
                    viewModel.showSource?.let { chatEvents.removeSource(it) }
                    viewModel.showSource = source
                    chatEvents.addSource(source, FunctionObserverAdapter(update, 1))
                }
                return Unit
            }
        }
    }
}
