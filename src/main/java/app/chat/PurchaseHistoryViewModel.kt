package app.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.chatsync.PurchaseRepository
import app.ui.core.AppViewModel
import com.journeyapps.barcodescanner.e_2
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.AppGraph
import usecase.PreferenceBatchWriter

/**
 * Builds its own PurchaseRepository and calls dataSource() twice, once for the repository and once
 * for the use case. pageState stays null until a caller assigns it.
 */
class PurchaseHistoryViewModel(application: Application) : AppViewModel(application){
    val chatRepository: e_2
    val purchaseUseCase: PreferenceBatchWriter
    var pageState: MutableLiveData<Int>? = null

    init {
        val graph = CloseChannelController.getGraph() as AppGraph
        this.chatRepository = e_2(25, graph.chatApi())
        this.purchaseUseCase = PreferenceBatchWriter(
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
