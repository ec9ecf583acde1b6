package app.chat

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.relation.Product
import content.MessageContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.core.AppViewModel
import cache.CacheKey
import com.thecloseapp.close.channel.sdk.CloseChannelController
import content.MessageContent
import content.MessageContentBase
import content.PurchasedItemContent
import content.QueueItemContent
import content.TicketCollection
import model.Chat
import model.ChatMessage
import model.LinkPreview
import model.QueueItem
import repository.findByChatMessageUuid
import model.Show
import types.QueueAction
import java.util.TreeMap

/**
 * Holds a chat's messages and queue items, publishes them as LiveData, and caches fetched previews
 * by CacheKey.
 */
class ChatViewModel(application: Application) : AppViewModel(application) {

    var channelId: String? = null
    var messageId: Long? = null
    var chatId: Long? = null
    var hasMore: Boolean? = null
    /**
     * The image viewer's selection (a message or a queued photo), and whether it shows the chat's
     * sticky messages.
     */
    var selectedMessageUuid: String? = null
    var selectedQueueItemId: Long? = null
    var sticky: Boolean? = null

    var chatMessages: List<ChatMessage>? = null
    var queueItems: List<QueueItem>? = null
    val messagesLiveData = MutableLiveData<List<MessageContent>>()
    val queueLiveData = MutableLiveData<List<QueueItemContent>>()
    /** The image viewer's messages and queued photos, from the sources it adds. */
    val mediaItems = MediatorLiveData<List<MessageContentBase>>()
    /**
     * Keyed by uuid. The display order comes from the comparator used when publishing, not from
     * key order.
     */
    val chatMessageContentMap = TreeMap<String, MessageContent>()
    val syncedUuids = ArrayList<String>()
    /**
     * Queue item ids whose image was already requested, so each is requested only once.
     */
    val queuedIds = ArrayList<Long>()
    val mediaCache = HashMap<CacheKey, LinkPreview>()

    var chat: Chat? = null
    var show: Show? = null

    private val component = CloseChannelController.getGraph()
    val chatMessageService = component.chatMessageServiceProvider.get()
    val chatService = component.chatService()
    val showService = component.showService()
    val queueService = component.queueServiceProvider.get()

    /**
     * Property initializers and init blocks run in declaration order, so the services are obtained
     * before initialize() and the callbacks after it.
     */
    init {
        component.initialize()
    }

    val metaListCallback = ChatCallbacks(0, this)
    val successCallBack = ChatCallbacks(1, this)

    private val timetableService = component.chatMessageSyncManager().timetableService
    private val messagesObserver = Observer<List<ChatMessage>> { messages ->
        ChatCallbacks(2, this).invoke(messages)
        attachTimetables()
        attachSurveys()
    }

    /** Timetable messages get the timetable the sync fetched for them. */
    private fun attachTimetables() = chatMessageContentMap.values.forEach { it.timetable = timetableService.timetables[it.chatMessage.uuid] }

    /** A timetable fetched once its message is listed is taken in, and the list published again. */
    private val timetableObserver = Observer<String> {
        attachTimetables()
        metaListCallback(emptyList<LinkPreview>())
    }

    /** Survey reads and answers, one at a time in order: a read begun before an answer is stored is applied before the one after it. */
    private val surveyDispatcher = Dispatchers.IO.limitedParallelism(1)

    /** Stores the app user's answer to question [questionId], then takes the stored surveys in again, with it. */
    fun answerSurvey(chatId: Long, questionId: Long, valueInt: Int?, valueString: String?) {
        val surveyDao = component.dataSource().surveyDao()
        GlobalScope.launch(surveyDispatcher) { surveyDao.saveAnswer(chatId, questionId, valueInt, valueString) }
        attachSurveys()
    }

    /**
     * Survey messages get their stored surveys, read off the main thread; the list is then
     * published again (kind 0 with no new previews).
     */
    private fun attachSurveys() {
        val surveyUuids = chatMessageContentMap.values.filter { it.type() == MessageContentType.SURVEY }.map { it.chatMessage.uuid }
        // Collection messages get their stored purchased items as tickets, the same way.
        val collectionUuids = chatMessageContentMap.values.filter { it.type() == MessageContentType.COLLECTION }.map { it.chatMessage.uuid }
        // Shop product messages get their stored products, the same way.
        val productUuids = chatMessageContentMap.values.filter { it.type() == MessageContentType.SHOP_PRODUCT }.map { it.chatMessage.uuid }
        if (surveyUuids.isEmpty() && collectionUuids.isEmpty() && productUuids.isEmpty()) return
        val surveyDao = component.dataSource().surveyDao()
        val purchasedItemDao = component.dataSource().purchasedItemDao()
        val shopProductDao = component.dataSource().shopProductDao()
        viewModelScope.launch(surveyDispatcher) {
            val surveys = surveyUuids.associateWith { surveyDao.findByChatMessageUuid(it) }
            val collections = collectionUuids.associateWith { uuid -> TicketCollection(purchasedItemDao.findByMessageUuid(uuid).map { PurchasedItemContent(it) }) }
            val products = productUuids.associateWith { uuid -> shopProductDao.findByChatMessageUuid(uuid)?.let { item -> Product().also { it.item = item } } }
            withContext(Dispatchers.Main) {
                surveys.forEach { (uuid, survey) -> chatMessageContentMap[uuid]?.survey = survey }
                collections.forEach { (uuid, collection) -> chatMessageContentMap[uuid]?.collection = collection }
                products.forEach { (uuid, product) -> chatMessageContentMap[uuid]?.shopProductData = product }
                metaListCallback(emptyList<LinkPreview>())
            }
        }
    }
    private val queueObserver = Observer<List<QueueItem>> { ChatCallbacks(3, this).invoke(it) }
    private var observedMessages: LiveData<List<ChatMessage>>? = null
    private var observedQueue: LiveData<List<QueueItem>>? = null

    /**
     * Follows the stored messages and queued items of chat [id] (ChatCallbacks kinds 2 and 3, which
     * publish them to [messagesLiveData] and [queueLiveData]) in place of the chat followed before:
     * the chat screen's list. The image viewer sets [chatId] only, and adds its own sources.
     */
    fun observeChat(id: Long?) {
        observedMessages?.removeObserver(messagesObserver)
        observedQueue?.removeObserver(queueObserver)
        timetableService.fetched.removeObserver(timetableObserver)
        chatMessageContentMap.clear()
        syncedUuids.clear()
        if (id == null) return
        observedMessages = chatMessageService.chatMessageStore.getChatMessages(id).also { it.observeForever(messagesObserver) }
        observedQueue = queueService.queueItemDao.getQueueItems(id).also { it.observeForever(queueObserver) }
        timetableService.fetched.observeForever(timetableObserver)
    }

    override fun onCleared() {
        observeChat(null)
        super.onCleared()
    }


    fun refreshQueueItems() {
        val items = ArrayList<QueueItemContent>()
        queueItems?.forEach {
            val i = QueueItemContent(it)
            if (it.action == QueueAction.ADD_CHAT_MESSAGE_WITH_PHOTO) {
                if (queuedIds.contains(it.id)) {
                    i.linkPreview = mediaCache[CacheKey("QUEUE_ITEM", it.id)]
                } else {
                    queuedIds.add(it.id)
                    // Request the queue item's image; successCallBack caches it and refreshes
                    queueService.images.request(
                            CacheKey("QUEUE_ITEM", it.id),
                            successCallBack,
                            actionHandler
                    )
                }
            }
            items.add(i)
        }
        // LiveData.value must be set on the main thread.
        queueLiveData.value = items
    }

}
