package app.service

import android.app.Application
import app.chatsync.PurchaseStore
import app.data.SessionDao
import app.data.StoreDao
import com.garnoro.close.api.facade.ChatApiFacade
import dao.ChatDao
import dao.ChatMessageDao

/** The app user's chats, read on the device by [chatDao] (also called [repository]). */
class ChatService(val chatDao: ChatDao) {
    val repository: ChatDao get() = chatDao

    /** The message items the service holds; ClearItemSuspend clears one. */
    @JvmField val messageStore = app.chatsync.ItemStore<app.model.MessageItem>()

    /** The service as the SDK's provider builds it: the chats are read on [storeDao]'s database. */
    constructor(
        application: Application, storeDao: StoreDao, chatApiFacade: ChatApiFacade, sessionDao: SessionDao,
        chatMessageDao: ChatMessageDao, purchaseStore: PurchaseStore, imageService: ImageService,
    ) : this(ChatDao(storeDao.database))
}
