package app.chatsync

import app.callback.Callback
import app.entity.ProductItem
import app.entity.SurveyAnswer
import app.failure.Failure
import app.handler.ItemCallback
import app.lambda2.DispatchLambda
import app.sync.ChangeNotifier.ChangeType
import cache.CacheKey
import app.relation.ItemCollection
import app.relation.Product
import com.garnoro.close.model.transfer.PurchasedItemCollectionTransfer
import com.garnoro.close.model.transfer.SurveyAnswerTransfer
import com.garnoro.close.model.transfer.SurveyTransfer
import com.garnoro.close.model.transfer.TimetableTransfer
import entity.SurveyFull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.ChatMessage
import model.QueueItem
import java.util.Date
import java.util.concurrent.Semaphore

/**
 * Runs once the content that [message] needs has been fetched ([kind]: 0 purchased-item
 * collection, 1 shop product, 2 survey, 3 timetable): a survey is stored for the message, then the
 * message is reported as received.
 */
class FetchCallback(
    private val manager: ChatMessageSyncManager,
    private val message: ChatMessage,
    private val type: ChangeType,
    private val mainSuccessCallBack: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        GlobalScope.launch(Dispatchers.IO) {
            if (kind == 2 && p1 is SurveyTransfer) manager.surveyService.surveyDao.save(message.uuid, p1)
            if (kind == 3 && p1 is TimetableTransfer) {
                manager.timetableService.timetables[message.uuid] = p1
                manager.timetableService.fetched.postValue(message.uuid)
            }
            // Stores the product and links it to the message (the first commit's ShopProductServiceKt).
            if (kind == 1 && p1 is ProductItem) ShopProductServiceKt(Product().also { it.item = p1 }, manager.shopProductService, message.uuid)(this)
            if (kind == 0 && p1 is PurchasedItemCollectionTransfer) {
                // Stores the collection and links it to the message (the first commit's suspend lambda).
                @Suppress("UNCHECKED_CAST")
                val link = LinkPurchasedItemSuspend(manager.purchasedItemCollectionService, ItemCollection(p1), message.uuid, null)
                    as suspend CoroutineScope.() -> Unit
                link()
            }
            launch(Dispatchers.Main) { manager.markMessageReceived(message, type, mainSuccessCallBack) }
        }
    }
}

/** A facade's success callback that hands the server's answer on to [target]; [kind] names it. */
class ApiCallback(private val kind: Int, private val target: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        target(p1)
    }
}

/** Hands a fetched survey of [surveyService] on to [callback]; [kind] names it (5). */
class SurveyLambda(private val kind: Int, private val surveyService: SurveyService, private val callback: (Any?) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback(p1)
    }
}

/**
 * The success callback of sending a message ([kind] 0 text, 1 with a photo): the message the
 * server stored is stored in chat_message with the time the app user wrote it ([createdAt]), then
 * [successCallback] gets it.
 */
class ChatMessageCallback(
    private val manager: ChatMessageSyncManager,
    private val createdAt: Date,
    private val successCallback: Callback,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        GlobalScope.launch(Dispatchers.IO) {
            (p1 as? ChatMessage)?.let { manager.chatMessageDao.upsert(listOf(it.copy(createdAt = createdAt))) }
            successCallback(p1)
        }
    }
}

/** Takes [queueItem] (and its photo) out of the queue, then lets the queue go on to its next item. */
class CancelQueueItem(
    private val queueItem: QueueItem,
    private val queueService: QueueService,
    private val semaphore: Semaphore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            queueService.queueDao.delete(queueItem)
            queueService.imageService.imageStore.remove(CacheKey("QUEUE_ITEM", queueItem.id))
        } finally {
            semaphore.release()
        }
    }
}

/** Sends the app user's [answers] to the survey [surveyFull] of chat [chatId]. */
class SubmitSurveyAnswers(
    private val surveyService: SurveyService,
    private val chatId: Long,
    private val answers: List<SurveyAnswer>,
    private val onError: DispatchLambda,
    private val surveyFull: SurveyFull,
    private val onSuccess: ItemCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val transfers = answers.map { SurveyAnswerTransfer(it.surveyQuestionId, it.valueInt, it.valueString) }
        surveyService.apiFacade.submitSurveyAnswers(chatId, transfers, onSuccess, onError)
    }
}

/** A queued survey answer whose survey is not stored: reported to [onError]. */
class SurveyNotFound(private val onError: DispatchLambda) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onError(Failure(IllegalStateException("Survey not found")))
    }
}

/** Sends queued text [text] to chat [chatId] (the queue's name for [ChatMessageSyncManager.addChatMessage]). */
fun ChatMessageSyncManager.sendMessage(
    chatId: Long, text: String, uuid: String, createdAt: Date, successCallback: Callback, failureCallback: DispatchLambda,
) = addChatMessage(chatId, text, uuid, createdAt, successCallback, failureCallback)

/** Sends a queued photo (a JPEG data URL) with its text, none for a photo alone. */
fun ChatMessageSyncManager.sendMessageWithPhoto(
    chatId: Long, text: String?, dataUrl: String, uuid: String, createdAt: Date, successCallback: Callback,
    failureCallback: DispatchLambda,
) = addChatMessageWithPhoto(chatId, text.orEmpty(), dataUrl, uuid, createdAt, successCallback, failureCallback)
