/*
 * Drains the pending queue one item at a time. All queued items are read in one transaction. For
 * each item the loop starts the matching send (chat text, chat text with photo, or survey answers)
 * or a cancel, then blocks on a semaphore. `ItemCallback`, `DispatchLambda` and `CancelQueueItem`
 * all get that same semaphore, and the loop moves on only after a permit is released. Exceptions
 * are logged, and `queueService.isRunning` is reset in every exit path, so a later run can start.
 */
package app.chatsync

import app.lambda2.DispatchLambda
import app.entity.QueueItem
import app.handler.ItemCallback
import app.image.ImageKey
import app.log.DebugLog
import app.util.ImageUtils
import com.garnoro.close.utils.LogForCrashlyticsException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.Semaphore

/**
 * Coroutine body that uses the `QueueService` for its DAO, chat and survey handlers, image store
 * and running flag.
 */
class StartQueueProcessing(val queueService: QueueService) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val queueDao = queueService.queueDao
            val roomDatabase = queueDao.database
            // The whole queue is read inside an explicit transaction. If `fetchAll` throws,
            // `endTransaction` in the `finally` rolls back and the exception reaches the outer
            // `catch`.
            roomDatabase.beginTransaction()
            val queueItems: ArrayList<QueueItem>
            try {
                queueItems = queueDao.fetchAll()
                roomDatabase.setTransactionSuccessful()
            } finally {
                roomDatabase.endTransaction()
            }
            // When the queue is empty the method returns at once, and the outer `finally` still
            // clears `isRunning`.
            if (queueItems.isEmpty()) {
                return
            }
            DebugLog.d("Processing queue items:" + queueItems.size)
            // The semaphore starts with zero permits, so each `acquire` below waits until
            // something releases one for the current item.
            val semaphore = Semaphore(0)

            for (queueItem in queueItems) {
                // A fresh pair of callbacks is built for every item, so each one refers to the
                // item being processed and to the shared semaphore.
                val itemCallback = ItemCallback(queueItem, queueService, semaphore, 15)
                val fragmentHolder = DispatchLambda(queueItem, queueService, semaphore, 29)
                // The branch is chosen by enum ordinal, so reordering the enum constants changes
                // which branch runs; the log texts name these cases ADD_CHAT_MESSAGE,
                // ADD_CHAT_MESSAGE_WITH_PHOTO and ADD_SURVEY_ANSWERS.
                when (queueItem.queueItemType.ordinal) {
                    0 -> {
                        val chatMessageKey = queueItem.chatId
                        val textMsg = queueItem.message
                        val chatMessageUuid = queueItem.uuid
                        val createdAt = queueItem.createdAt
                        // A text send needs both a chat id and a message; `uuid` and `createdAt`
                        // are passed through as they are, even if null.
                        if (chatMessageKey != null && textMsg != null) {
                            queueService.chatHandler.sendMessage(chatMessageKey, textMsg, chatMessageUuid, createdAt, itemCallback, fragmentHolder)
                        } else {
                            LogForCrashlyticsException("QueueItem ADD_CHAT_MESSAGE - cancel - chatId:" + chatMessageKey + " - message:" + textMsg + " - queue item " + queueItem.id)
                            // The cancel runs on its own `GlobalScope` coroutine and gets the same
                            // semaphore as the send path.
                            GlobalScope.launch(Dispatchers.Default, block = CancelQueueItem(queueItem, queueService, semaphore))
                        }
                    }
                    1 -> {
                        val chatMessageKey = queueItem.chatId
                        val textMsg = queueItem.message
                        val chatMessageUuid = queueItem.uuid
                        val createdAt = queueItem.createdAt
                        // The photo is looked up under the queue item's own id; a missing image or
                        // a missing chat id cancels the item.
                        val imageKey = ImageKey("QUEUE_ITEM", queueItem.id)
                        val imageItem = queueService.imageService.imageStore.get(imageKey)
                        if (chatMessageKey != null && imageItem != null) {
                            val jpegBase64 = ImageUtils.toJpegBase64(imageItem.imagePath)
                            // A null result from the JPEG conversion also cancels the item rather
                            // than sending the message without its photo.
                            if (jpegBase64 != null) {
                                queueService.chatHandler.sendMessageWithPhoto(chatMessageKey, textMsg, jpegBase64, chatMessageUuid, createdAt, itemCallback, fragmentHolder)
                            } else {
                                LogForCrashlyticsException("QueueItem ADD_CHAT_MESSAGE_WITH_PHOTO jpegBase64 = null - imageMeta.imagePath:" + imageItem.imagePath + " - queue item " + queueItem.id)
                                GlobalScope.launch(Dispatchers.Default, block = CancelQueueItem(queueItem, queueService, semaphore))
                            }
                        } else {
                            LogForCrashlyticsException("QueueItem ADD_CHAT_MESSAGE_WITH_PHOTO - cancel - chatId:" + chatMessageKey + " - imageMeta:" + imageItem + " - queue item " + queueItem.id)
                            GlobalScope.launch(Dispatchers.Default, block = CancelQueueItem(queueItem, queueService, semaphore))
                        }
                    }
                    2 -> {
                        val chatId = queueItem.chatId
                        val chatMessageUuid = queueItem.chatMessageUuid
                        if (chatId != null && chatMessageUuid != null) {
                            val surveyService = queueService.surveyService
                            // The survey upload runs on a background coroutine, with
                            // `fragmentHolder` as its `onError` and `itemCallback` as its
                            // `onSuccess`.
                            GlobalScope.launch(Dispatchers.Default, block = SurveyAnswersUpload(surveyService, chatMessageUuid, chatId, fragmentHolder, itemCallback))
                        } else {
                            LogForCrashlyticsException("QueueItem ADD_SURVEY_ANSWERS - cancel - chatId:" + chatId + " - chatMessageUuid:" + chatMessageUuid + " - queue item " + queueItem.id)
                            GlobalScope.launch(Dispatchers.Default, block = CancelQueueItem(queueItem, queueService, semaphore))
                        }
                    }
                    else -> LogForCrashlyticsException("Queue item type not yet implemented " + queueItem.queueItemType)
                }
                // Wait until the current item has been handled before starting the next one
                semaphore.acquire()
            }
        } catch (e: Exception) {
            // Any exception, for example from `fetchAll` or a send call, ends processing of the
            // remaining items in this run.
            DebugLog.e(e)
        } finally {
            // Cleared on normal end, early return and error alike, so the service can start
            // another run.
            queueService.isRunning = false
        }
    }
}
