/*
 * Holds the state shared by the purchase viewer screens: ticket items and user view data as
 * MediatorLiveData, the chat users, and the purchase uuid and chat id, both null until a caller
 * sets them. The init block takes every dependency from the app graph. The later properties are
 * aliases: messageUuid reads and writes purchaseUuid, and the other getters return the same
 * objects as their targets, so a write through either name is seen through both.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.chatsync.PurchaseRepository
import app.chatsync.ViewModelHolder
import app.ui.core.AppViewModel
import chat.purchase.PurchaseSession
import com.journeyapps.barcodescanner.e_2
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.AppGraph
import model.ChatUser
import viewdata.TicketItemViewData
import viewdata.UserViewData

class PurchaseViewerViewModel(application: Application) : AppViewModel(application) {
    val chatRepository: e_2
    val purchaseRepository: PurchaseRepository
    lateinit var purchaseTracker: PurchaseSession
    lateinit var appUserService: ViewModelHolder
    var purchaseUuid: String?
    var chatId: Long?
    val items = MediatorLiveData<List<TicketItemViewData>>()
    val userItems = MediatorLiveData<List<UserViewData>>()
    // The viewer fragment's names for the members above.
    var messageUuid: String? by this::purchaseUuid
    val messageBitmaps get() = items
    val recipientUser get() = userItems
    val getPurchasedItemUseCase get() = chatRepository
    val userService get() = purchaseRepository
    var users:List<ChatUser> = listOf()

    init {
        // An extra live data instance that is never kept
        MutableLiveData<Any>()
        val graph = CloseChannelController.getGraph() as AppGraph
        this.chatRepository = e_2(25, graph.chatApi())
        // Dependencies resolved from the graph without being kept
        graph.queueServiceProvider.get()
        graph.dataSource()
        this.purchaseRepository = PurchaseRepository(graph.localStore.get(), graph.dataSource(), graph.userApiFacade.get())
        graph.appUserService.get()
        graph.chatSyncer.get()
        this.appUserService = graph.appUserService.get()
        graph.chatApi()
        this.purchaseUuid = null
        this.chatId = null

        // purchaseTracker and appUserService are lateinit but assigned here, so both are set once
        // construction finishes.
        this.purchaseTracker = graph.purchaseTracker.get()
    }
}
