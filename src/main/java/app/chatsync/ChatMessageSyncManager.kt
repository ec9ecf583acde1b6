/*
 * Keeps chat messages in step with the server. It sends new messages, with or without a photo,
 * asks about delivery for a batch of message uuids, and acknowledges received inserts, updates and
 * removals. The companion helpers run once per incoming message. passesCondition decides whether
 * the message applies, resolveTemplates fills its text fields, dispatchFetch either starts a fetch
 * of the object the message depends on or queues its uuid, and trackMessageReceive logs an
 * analytics event. The manager holds the services these helpers reach through it, plus volatile
 * status fields shared across threads.
 */
package app.chatsync

import android.app.Application
import analytics.AnalyticsLogger
import analytics.putChatParams
import analytics.putDateParams
import analytics.putShowParams
import app.callback.Callback
import app.dao.ChatMessageDao
import app.enums.ConnectionState
import app.enums.TrackerEvent
import app.featureflags.FeatureFlags
import app.identity.ObjectUuid
import app.lambda2.DispatchLambda
import app.model.ChatMessage
import app.model.ChatMessageStatus
import app.queue.ServiceCallback
import app.sync.ChangeNotifier.ChangeType
import app.types.MessageOrigin
import app.types.ObjectType
import app.ui.core.FailurePoster as SwitchLambda
import analytics.TrackerParams
import com.garnoro.close.api.facade.ChatMessageApiFacade
import com.garnoro.close.model.condition.Condition
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import com.garnoro.close.model.transfer.ChatMessageUuid
import com.garnoro.close.utils.LogForCrashlyticsException
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every constructor argument except application is kept in a public val of the same name. The
 * companion helpers take the manager as a parameter and reach each service through it.
 */
class ChatMessageSyncManager(
    application: Application,
    chatMessageDao: ChatMessageDao,
    chatMessageApiFacade: ChatMessageApiFacade,
    chatService: ChatService,
    imageService: ImageService,
    purchasedItemCollectionService: PurchaseStore,
    shopProductService: ShopProductService,
    showService: ShowService,
    surveyService: SurveyService,
    timetableService: TimetableService,
    appUserService: AppUserService,
    smartAccessService: SmartAccessService,
    socketService: SocketService,
    templateService: TemplateService,
    conditionService: ConditionService,
    tracker: AnalyticsLogger,
) {

    @JvmField
    val chatMessageDao: ChatMessageDao = chatMessageDao
    val chatMessageApiFacade: ChatMessageApiFacade = chatMessageApiFacade
    val chatService: ChatService = chatService
    val imageService: ImageService = imageService
    val purchasedItemCollectionService: PurchaseStore = purchasedItemCollectionService
    val shopProductService: ShopProductService = shopProductService
    val showService: ShowService = showService
    val surveyService: SurveyService = surveyService
    val timetableService: TimetableService = timetableService
    val appUserService: AppUserService = appUserService
    val smartAccessService: SmartAccessService = smartAccessService
    val socketService: SocketService = socketService
    val templateService: TemplateService = templateService
    val conditionService: ConditionService = conditionService
    val tracker: AnalyticsLogger = tracker

    var messageListener: FeatureFlags? = null

    @Volatile
    var lastRetryTime: Long = 0L

    @Volatile
    var paused: Boolean = false

    @Volatile
    var lastSendTime: Long = 0L

    @Volatile
    var enabled: Boolean = true

    @Volatile
    var connectionState: ConnectionState = ConnectionState.NONE

    companion object {

        // Messages that need extra content fetch it first; all others are collected in notifyUuids
        @JvmStatic
        fun dispatchFetch(
            manager: ChatMessageSyncManager,
            message: ChatMessage,
            type: ChangeType,
            mainSuccessCallBack: Function1<Any?, Unit>,
            notifyUuids: ArrayList<ChatMessageUuid>
        ) {
            // Each of the four "required" statuses fetches one dependent object keyed by the
            // message's own uuid. The FetchCallback built for it carries the manager, message,
            // change type and mainSuccessCallBack, and mainSuccessCallBack is also passed straight
            // to the facade call as its last argument.
            when (message.status()) {
                ChatMessageStatus.PURCHASED_ITEM_COLLECTION_REQUIRED -> {
                        val uuid = message.uuid
                        val callback = FetchCallback(manager, message, type, mainSuccessCallBack, 0)

                val purchasedItemCollectionService = manager.purchasedItemCollectionService
                val serviceCallback = DispatchLambda(purchasedItemCollectionService, uuid, callback, 28)

                purchasedItemCollectionService.apiFacade.getPurchasedItemCollection(
                    uuid,
                    ApiCallback(5, serviceCallback),
                    mainSuccessCallBack
                )
                }
                ChatMessageStatus.TIMETABLE_REQUIRED -> {
                        val uuid = message.uuid
                        val callback = FetchCallback(manager, message, type, mainSuccessCallBack, 3)

                val timetableService = manager.timetableService
                val serviceCallback = DispatchLambda(timetableService, uuid, callback, 27)

                timetableService.apiFacade.getTimetable(
                    uuid,
                    ApiCallback(0, serviceCallback),
                    mainSuccessCallBack
                )
                }
                ChatMessageStatus.SHOP_PRODUCT_REQUIRED -> {
                        val uuid = message.uuid
                        val callback = FetchCallback(manager, message, type, mainSuccessCallBack, 1)

                val shopProductService = manager.shopProductService
                val serviceCallback = DispatchLambda(shopProductService, uuid, callback, 25)

                shopProductService.apiFacade.getShopProduct(
                    uuid,
                    ServiceCallback(28, serviceCallback),
                    mainSuccessCallBack
                )
                }
                ChatMessageStatus.SURVEY_REQUIRED -> {
                        val uuid = message.uuid
                        val callback = FetchCallback(manager, message, type, mainSuccessCallBack, 2)

                val surveyService = manager.surveyService
                val successCallBack = SurveyLambda(5, surveyService, callback)

                surveyService.apiFacade.getSurvey(
                    uuid,
                    ApiCallback(6, successCallBack),
                    mainSuccessCallBack
                )
                }

                else -> {
                    // The caller owns notifyUuids. No duplicate check is made, so a message passed
                    // twice is added twice.
                    val chatMessageUuid = ChatMessageUuid(message.uuid)
                    notifyUuids.add(chatMessageUuid)
                }
            }
        }

        @JvmStatic
        fun passesCondition(manager: ChatMessageSyncManager, message: ChatMessage): Boolean {
            val conditionJson = message.conditionJson

            // A null or empty conditionJson means the message has no condition, so it passes. Only
            // a non-empty value is parsed.
            if(conditionJson != null && conditionJson.isNotEmpty()){
                val conditionService = manager.conditionService

                // A parse failure does not propagate. A LogForCrashlyticsException is built with
                // the cause and the condition becomes null, so an unreadable condition makes the
                // message fail rather than pass.
                val condition: Condition? = try {
                    ConditionService.jsonAdapter().fromJson(conditionJson)
                } catch (e: Exception) {
                    LogForCrashlyticsException("Error reading json for Condition", e)
                    null
                }

                // isTrue is read only after evaluateCondition has run with the message's chatId,
                // so the result depends on that call having evaluated this condition object.
                return if(condition != null) {
                    conditionService.evaluateCondition(condition, message.chatId)

                    condition.isTrue
                } else {
                    false
                }
            }

            return true
        }

        @JvmStatic
        fun resolveTemplates(manager: ChatMessageSyncManager, message: ChatMessage) {
            // Only messages whose origin is SHOW or CHAT are templated; all others keep their text
            // as it is. Each of the four text fields is replaced in place by its evaluated form,
            // and a null field stays null.
            if(message.origin == MessageOrigin.SHOW || message.origin == MessageOrigin.CHAT) {
                val chatId = message.chatId

                message.textOne?.let {
                    message.textOne = manager.templateService.evaluateTemplate(
                        template = it,
                        chatId = chatId
                    )
                }

                message.textTwo?.let {
                    message.textTwo = manager.templateService.evaluateTemplate(
                        template = it,
                        chatId = chatId
                    )
                }

                message.textThree?.let {
                    message.textThree = manager.templateService.evaluateTemplate(
                        template = it,
                        chatId = chatId
                    )
                }

                message.textFour?.let {
                    message.textFour = manager.templateService.evaluateTemplate(
                        template = it,
                        chatId = chatId
                    )
                }
            }
        }

        @JvmStatic
        fun trackMessageReceive(manager: ChatMessageSyncManager, message: ChatMessage) {
            // Nothing is logged unless both the chat and its show are found. A missing chat or
            // show ends the method without any event.
            val chat = manager.chatService.chatDao.findChat(message.chatId)

            if(chat != null) {
                val show = manager.showService.showDao.getShow(chat.showId)

                if(show != null) {
                    val trackerEvent = TrackerEvent.MESSAGE_RECEIVE
                    val eventParams = TrackerParams()

                    eventParams.putShowParams(show)
                    eventParams.putChatParams(chat)
                    eventParams.putString("type", "message_type", message.type.toString())
                    eventParams.putString("origin", "message_origin", message.origin.toString())

                    // The creation date is recorded in the show's time zone, not the device's.
                    eventParams.putDateParams(
                        "message",
                        message.createdAt,
                        show.timeZone
                    )

                    // Integer division truncates to whole seconds, so a message created 90,750 ms
                    // ago gives 90. A createdAt later than the device clock gives a negative
                    // value.
                    val secondsToNow = (Date().time - message.createdAt.time) / 1000
                    eventParams.putLong(secondsToNow, "secondsElapsed", "seconds_elapsed")

                    manager.tracker.logEvent(trackerEvent, eventParams)
                }
            }
        }
    }

    fun addChatMessageWithPhoto(
        chatId: Long,
        text: String,
        dataUrl: String,
        uuid: String,
        createdAt: Date,
        successCallback: Callback,
        failureCallback: DispatchLambda,
    ) {
        // The caller's successCallback is wrapped together with createdAt. This photo variant
        // passes 1 as the last argument and addChatMessage passes 0; that is the only difference
        // between the two wrappers.
        val callback =
            ChatMessageCallback(this, createdAt, successCallback, 1)

        chatMessageApiFacade.addChatMessageWithPhoto(
            chatId = chatId,
            text = text,
            dataUrl = dataUrl,
            uuid = uuid,
            successCallback = callback,
            failureCallback = failureCallback,
        )

        // lastSendTime is stamped right after the facade call returns. It does not depend on which
        // of the two callbacks fires.
        lastSendTime = System.currentTimeMillis()
    }

    fun addChatMessage(
        chatId: Long,
        text: String,
        uuid: String,
        createdAt: Date,
        successCallback: Callback,
        failureCallback: DispatchLambda
    ) {
        val callback =
            ChatMessageCallback(this, createdAt, successCallback, 0)

        chatMessageApiFacade.addChatMessage(
            chatId = chatId,
            text = text,
            uuid = uuid,
            successCallback = callback,
            failureCallback = failureCallback,
        )

        lastSendTime = System.currentTimeMillis()
    }

    fun requestDeliveryStatus(
        chatMessageUuids: ArrayList<String>,
        successCallBack: Function1<Any?, Unit>,
        failureCallback: SwitchLambda
    ) {
        // Each plain uuid string is tagged with the CHAT_MESSAGE type name, so fetchObjects
        // receives typed ObjectUuids. Order is kept, and an empty list passes through as an empty
        // list.
        val uuids = chatMessageUuids.map { ObjectUuid(ObjectType.CHAT_MESSAGE.name, it) }

        imageService.fetchObjects(
            uuids,
            successCallBack,
            failureCallback,
        )
    }

    fun markMessageReceived(
        message: ChatMessage,
        type: ChangeType,
        successCallBack: Function1<Any?, Unit>
    ) {
        // Only this one message is acknowledged: its uuid goes into exactly one of the three
        // lists, chosen by type. Any other ChangeType leaves all three lists unset, and the
        // command is still sent.
        val chatMessageUuid = ChatMessageUuid(message.uuid)
        val chatMessageUuids = arrayListOf(chatMessageUuid)

        val allMarkCmd = AllMarkChatMessageUuids()

        when (type) {
            ChangeType.INSERTED -> allMarkCmd.insertedChatMessageUuids = chatMessageUuids
            ChangeType.MODIFIED -> allMarkCmd.updatedChatMessageUuids = chatMessageUuids
            ChangeType.REMOVED -> allMarkCmd.deletedChatMessageUuids = chatMessageUuids
            else -> {}
        }

        chatMessageApiFacade.markChatMessagesAsReceived(
            allMarkCmd,
            { },
            successCallBack,
        )

        // Analytics is recorded only for insertions. It runs on Dispatchers.Default in
        // GlobalScope, so the chat and show lookups happen off the calling thread. The job is not
        // tied to any lifecycle and is not awaited, so this method returns before tracking
        // finishes.
        if(type == ChangeType.INSERTED) {

            GlobalScope.launch(Dispatchers.Default) {
                trackMessageReceive(this@ChatMessageSyncManager, message)
            }
        }
    }
}
