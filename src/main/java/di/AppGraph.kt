package di

import analytics.AnalyticsLogger
import android.app.Application
import app.chatsync.ViewModelHolder
import app.service.ChatMessageService
import app.service.ChatService
import app.service.ImageService
import app.service.PurchasedItemService
import app.service.QueueService
import app.service.ShowService
import chat.purchase.PurchaseSession
import dao.UserDao
import database.ChatDatabase
import javax.inject.Provider

/**
 * The chat's service graph for [application]: the chat database on the device and the services the
 * chat screens' view models take from it, each built on first use and then shared, except that
 * [purchaseTracker] gives a new session on every get(). The chat's server is not part of this
 * build, so the members that stand for its clients ([apiClient], [userApiFacade], [chatSyncer])
 * give null; the viewers do not call them.
 */
class AppGraph(val application: Application) {
    private val database by lazy { ChatDatabase.get(application) }
    private val images = ImageService()
    private val tracker by lazy { AnalyticsLogger(application) }
    private val chats by lazy { ChatService(database.chatDao()) }
    private val shows by lazy { ShowService(database.showDao()) }
    private val messages by lazy { ChatMessageService(database.chatMessageDao(), images) }
    private val queue by lazy { QueueService(database.queueItemDao(), images) }
    private val purchasedItems by lazy { PurchasedItemService(database.purchasedItemDao(), images) }
    private val session by lazy { ViewModelHolder() }

    val localStore: Provider<UserDao> = Provider { database.userDao() }
    val userApiFacade: Provider<Any?> = Provider { null }
    val appUserService: Provider<ViewModelHolder> = Provider { session }
    val chatSyncer: Provider<Any?> = Provider { null }
    val chatMessageServiceProvider: Provider<ChatMessageService> = Provider { messages }
    val queueServiceProvider: Provider<QueueService> = Provider { queue }
    val purchaseTracker: Provider<PurchaseSession> = Provider { PurchaseSession(messages, chats, shows, tracker) }

    fun dataSource(): ChatDatabase = database

    fun chatService(): ChatService = chats

    fun showService(): ShowService = shows

    /** The purchased items' service, which the purchase use cases are built on. */
    fun chatApi(): PurchasedItemService = purchasedItems

    fun apiClient(): Any? = null

    /**
     * Starts what the graph runs beside the screens. In the SDK that is the sync with the chat's
     * server, which this build does not have, so there is nothing to start.
     */
    fun initialize() {}
}
