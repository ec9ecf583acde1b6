package app.chatsync

import app.sync.ChangeNotifier.ChangeType
import com.garnoro.close.api.facade.ChatApiFacade
import com.garnoro.close.api.facade.ShowApiFacade
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import com.garnoro.close.model.transfer.ChatMessageUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.Chat
import model.ChatMessage
import model.Show

/**
 * Brings the app user's chats from the chat server into the chat database: the chats, their shows
 * and their messages. A message whose condition does not hold is left out; the others get their
 * templates filled, are stored, fetch what they need ([ChatMessageSyncManager.dispatchFetch]) and
 * are reported as received. Each [sync] also sends the offline queue.
 */
class ChatSyncer(
    private val manager: ChatMessageSyncManager,
    private val chatApiFacade: ChatApiFacade,
    private val showApiFacade: ShowApiFacade,
    private val queueService: QueueService,
) {
    fun sync() {
        queueService.start()
        chatApiFacade.getChats({ answer ->
            @Suppress("UNCHECKED_CAST")
            val chats = (answer as List<Chat>?).orEmpty()
            GlobalScope.launch(Dispatchers.IO) {
                // Stored first: the messages' conditions read their chat.
                manager.chatService.chatDao.upsert(chats)
                chats.forEach(::syncChat)
            }
        }, { })
    }

    /** Brings chat [chat]'s show and messages. */
    fun syncChat(chat: Chat) {
        chat.showId?.let { showId ->
            showApiFacade.getShow(showId, { show ->
                if (show is Show) GlobalScope.launch(Dispatchers.IO) { manager.showService.showDao.upsert(show) }
            }, { })
        }
        manager.chatMessageApiFacade.getChatMessages(chat.id, { answer ->
            @Suppress("UNCHECKED_CAST")
            val messages = (answer as List<ChatMessage>?).orEmpty()
            GlobalScope.launch(Dispatchers.IO) { store(messages) }
        }, { })
    }

    private fun store(messages: List<ChatMessage>) {
        val dao = manager.chatMessageDao
        val changes = messages.filter { ChatMessageSyncManager.passesCondition(manager, it) }.mapNotNull { message ->
            val stored = dao.findByUuid(message.uuid)
            ChatMessageSyncManager.resolveTemplates(manager, message)
            when {
                stored == null -> message to ChangeType.INSERTED
                stored.updatedAt != message.updatedAt -> message to ChangeType.MODIFIED
                else -> null
            }
        }
        dao.upsert(changes.map { it.first })
        changes.filter { it.second == ChangeType.INSERTED }
            .forEach { GlobalScope.launch(Dispatchers.IO, block = ProcessItemSuspend(manager, it.first, null) as suspend CoroutineScope.() -> Unit) }
        GlobalScope.launch(Dispatchers.Main) {
            for (type in listOf(ChangeType.INSERTED, ChangeType.MODIFIED)) {
                val notifyUuids = ArrayList<ChatMessageUuid>()
                changes.filter { it.second == type }
                    .forEach { ChatMessageSyncManager.dispatchFetch(manager, it.first, type, { }, notifyUuids) }
                if (notifyUuids.isEmpty()) continue
                val command = AllMarkChatMessageUuids()
                if (type == ChangeType.INSERTED) command.insertedChatMessageUuids = notifyUuids
                else command.updatedChatMessageUuids = notifyUuids
                manager.chatMessageApiFacade.markChatMessagesAsReceived(command, { }, { })
            }
        }
    }
}
