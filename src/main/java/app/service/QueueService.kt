package app.service

import app.chatsync.ChatMessageSyncManager
import app.chatsync.StartQueueProcessing
import app.chatsync.SurveyService
import cache.CacheKey
import dao.QueueItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.LinkPreview
import model.QueueItem
import types.QueueAction
import java.util.Date
import java.util.UUID

/**
 * The chat's offline queue: [queueItemDao] keeps its items, [images] their photos. [start] sends
 * the queued items one at a time through [chatHandler] (survey answers through [surveyService]);
 * an item leaves the queue once the server has it.
 */
class QueueService(
    val queueItemDao: QueueItemDao,
    val images: ImageService,
    val chatHandler: ChatMessageSyncManager,
    val surveyService: SurveyService,
) {
    val queueDao: QueueItemDao get() = queueItemDao
    val imageService: ImageService get() = images

    /** True while a run of the queue is going on. */
    @Volatile
    var isRunning: Boolean = false

    /** Sends the queued items, unless a run is going on already. */
    @Synchronized
    fun start() {
        if (isRunning) return
        isRunning = true
        GlobalScope.launch(Dispatchers.IO, block = StartQueueProcessing(this))
    }

    /** Queues the app user's [text] for chat [chatId] and sends the queue. */
    fun addChatMessage(chatId: Long, text: String) {
        enqueue(QueueItem(0, QueueAction.ADD_CHAT_MESSAGE, "READY", chatId, text, UUID.randomUUID().toString()), null)
    }

    /** Queues the photo at [imagePath] with its [text] (null for none) for chat [chatId] and sends the queue. */
    fun addChatMessageWithPhoto(chatId: Long, text: String?, imagePath: String) {
        enqueue(QueueItem(0, QueueAction.ADD_CHAT_MESSAGE_WITH_PHOTO, "READY", chatId, text, UUID.randomUUID().toString()), imagePath)
    }

    /** Queues the app user's stored answers to the survey of message [chatMessageUuid] and sends the queue. */
    fun addSurveyAnswers(chatId: Long, chatMessageUuid: String) {
        enqueue(QueueItem(0, QueueAction.ADD_SURVEY_ANSWERS, "READY", chatId, null, UUID.randomUUID().toString(), chatMessageUuid), null)
    }

    private fun enqueue(item: QueueItem, imagePath: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            val id = queueItemDao.insert(item.copy(createdAt = Date()))
            if (imagePath != null) {
                val key = CacheKey("QUEUE_ITEM", id)
                images.imageStore[key] = ImageMeta(key, imagePath)
                images.put(LinkPreview(key, "file://$imagePath"))
            }
            start()
        }
    }
}
