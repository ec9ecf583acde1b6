package di

import analytics.AnalyticsLogger
import android.app.Application
import app.chatsync.ChatMessageSyncManager
import app.chatsync.ChatSyncer
import app.chatsync.ConditionService
import app.chatsync.PurchaseStore
import app.chatsync.ShopProductService
import app.chatsync.SmartAccessService
import app.chatsync.SocketService
import app.chatsync.SurveyService
import app.chatsync.TemplateService
import app.chatsync.TimetableService
import app.chatsync.ViewModelHolder
import app.data.FileStore
import app.data.ImageStore
import app.service.ChatMessageService
import app.service.ChatService
import app.service.ImageService
import app.service.PurchasedItemService
import app.service.QueueService
import app.service.ShowService
import chat.purchase.PurchaseSession
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.facade.*
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garnoro.close.sa.api.facade.SmartAccessApiFacade
import dao.ChatStorageDao
import dao.ShopProductDao
import dao.SurveyDao
import dao.UserDao
import database.ChatDatabase
import javax.inject.Provider

/**
 * The chat's service graph for [application]: the chat database on the device, the chat server's
 * client and facades ([inject] gives each facade the client), and the services the chat screens'
 * view models and the sync take from them, each built on first use and then shared, except that
 * [purchaseTracker] gives a new session on every get(). [initialize] starts the sync.
 */
class AppGraph(private val app: Application) {
    private val database by lazy { ChatDatabase.get(app) }
    private val client by lazy { CloserApiClient() }
    private val smartAccessClient by lazy { SmartAccessApiClient(client) }
    private val images by lazy { ImageService(app, ImageStore(), FileStore(app.filesDir), ImageApiFacade()) }
    private val tracker by lazy { AnalyticsLogger(app) }
    private val chats by lazy { ChatService(database.chatDao()) }
    private val shows by lazy { ShowService(database.showDao()) }
    private val messages by lazy { ChatMessageService(database.chatMessageDao(), images) }
    private val purchasedItems by lazy { PurchasedItemService(database.purchasedItemDao(), images) }
    private val session by lazy { ViewModelHolder() }
    private val surveys by lazy { SurveyService(database.surveyDao(), SurveyApiFacade()) }
    private val shopProducts by lazy { ShopProductService(database.shopProductDao(), ShopProductApiFacade(), images) }
    private val sync by lazy {
        ChatMessageSyncManager(
            app, database.chatMessageDao(), ChatMessageApiFacade(), chats, images,
            PurchaseStore(database.purchaseDao(), PurchasedItemCollectionApiFacade(), images), shopProducts, shows,
            surveys, TimetableService(TimetableApiFacade()), session, SmartAccessService(), SocketService(),
            TemplateService(session), ConditionService(database.chatDao()), tracker,
        )
    }
    private val queue by lazy { QueueService(database.queueItemDao(), images, sync, surveys) }
    private val syncer by lazy { ChatSyncer(sync, ChatApiFacade(), ShowApiFacade(), queue) }

    val application: Provider<Application> = Provider { app }
    val localStore: Provider<UserDao> = Provider { database.userDao() }
    val userApiFacade: Provider<UserApiFacade> = Provider { UserApiFacade() }
    val appUserService: Provider<ViewModelHolder> = Provider { session }
    val chatSyncer: Provider<ChatSyncer> = Provider { syncer }
    val chatMessageServiceProvider: Provider<ChatMessageService> = Provider { messages }
    val chatStoreService: Provider<ChatMessageService> = Provider { messages }
    val queueServiceProvider: Provider<QueueService> = Provider { queue }
    val purchaseTracker: Provider<PurchaseSession> = Provider { PurchaseSession(messages, chats, shows, tracker) }
    val shopProductDao: Provider<ShopProductDao> = Provider { database.shopProductDao() }
    val shopProductApiFacade: Provider<ShopProductApiFacade> = Provider { ShopProductApiFacade() }
    val surveyDao: Provider<SurveyDao> = Provider { database.surveyDao() }
    val surveyApiFacade: Provider<SurveyApiFacade> = Provider { SurveyApiFacade() }
    val paymentApiFacade: Provider<PaymentApiFacade> = Provider { PaymentApiFacade() }
    val chatStorageDao: Provider<ChatStorageDao> = Provider { database.recordDao() }

    fun dataSource(): ChatDatabase = database

    fun chatService(): ChatService = chats

    fun showService(): ShowService = shows

    /** The images of the chat's shop (and its other objects). */
    fun shopService(): ImageService = images

    /** The purchased items' service, which the purchase use cases are built on. */
    fun chatApi(): PurchasedItemService = purchasedItems

    fun apiClient(): CloserApiClient = client

    /** The chat's message sync. */
    fun chatMessageSyncManager(): ChatMessageSyncManager = sync

    fun inject(facade: ChatApiFacade) = ChatApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: ChatMessageApiFacade) = ChatMessageApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: ImageApiFacade) = ImageApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: OnboardingApiFacade) = OnboardingApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: PaymentApiFacade) = PaymentApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: PhotoFilterApiFacade) = PhotoFilterApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: PurchasedItemCollectionApiFacade) =
        PurchasedItemCollectionApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: ShopProductApiFacade) = ShopProductApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: ShowApiFacade) = ShowApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: SurveyApiFacade) = SurveyApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: TimetableApiFacade) = TimetableApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: UserApiFacade) = UserApiFacade_MembersInjector.injectCloserApiClient(facade, client)
    fun inject(facade: SmartAccessApiFacade) {
        facade.smartAccessApiClient = smartAccessClient
    }

    /**
     * Starts what the graph runs beside the screens: the sync with the chat's server, which brings
     * the chats and their messages into the chat database and sends the offline queue; once per graph,
     * however many chat view models call it.
     */
    @Synchronized
    fun initialize() {
        if (initialized) return
        initialized = true
        syncer.sync()
    }

    private var initialized = false
}
