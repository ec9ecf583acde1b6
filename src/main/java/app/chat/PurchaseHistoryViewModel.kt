package app.chat

import android.app.Application
import androidx.lifecycle.LiveData
import app.chatsync.PurchaseRepository
import app.ui.core.AppViewModel
import com.journeyapps.barcodescanner.e_2
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.AppGraph
import usecase.PreferenceBatchWriter
import viewdata.TicketItemViewData

/**
 * Builds its own PurchaseRepository and calls dataSource() twice, once for the repository and once
 * for the use case. pagingMessages stays null until a caller assigns it.
 */
class PurchaseHistoryViewModel(application: Application) : AppViewModel(application){
    val getPurchasedItemsUseCase: e_2
    val getUsersInChatUseCase: PreferenceBatchWriter
    var pagingMessages: LiveData<List<TicketItemViewData>>? = null

    init {
        val graph = CloseChannelController.getGraph() as AppGraph
        this.getPurchasedItemsUseCase = e_2(25, graph.chatApi())
        this.getUsersInChatUseCase = PreferenceBatchWriter(
                PurchaseRepository(
                        graph.localStore.get(),
                        graph.dataSource(),
                        graph.userApiFacade.get()
                ),
                graph.appUserService.get(),
                graph.apiClient(),
                graph.chatSyncer.get(),
                graph.dataSource()
        )
    }
}
