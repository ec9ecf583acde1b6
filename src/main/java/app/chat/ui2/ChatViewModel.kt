/*
 * Holds the LiveData streams of the chat detail screen, and its constructor builds the services
 * behind them from the shared channel graph. Each service is either taken from the graph directly
 * or assembled from a DAO and an API facade. chatRepository combines the store, shop product and
 * survey services. The selection and show streams are filled by ChatViewModelLambda, which reads
 * chatService and showService, so those must be set before any selection arrives; init sets them
 * all.
 */
package app.chat.ui2

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import callbacks.ViewModelCallback

import com.garnoro.close.api.facade.PaymentApiFacade
import com.garnoro.close.api.facade.ShopProductApiFacade
import com.garnoro.close.api.facade.SurveyApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController

import content.ChatListController

import dao.ChatStorageDao
import dao.ShopProductDao
import dao.SurveyDao

import di.ChannelGraph

import java.util.regex.Pattern

import mapping.ChatMessageMapper

import payment.PaymentRepository

import repository.ChatRepository

import resources.ResourceProvider

import services.AppUserService
import services.ChatService
import services.ChatStoreService
import services.ShopProductService
import app.chatsync.ShowService
import services.SurveyService

class ChatViewModel(application: Application) : ViewModel() {
    /**
     * Receives show values from ChatViewModelLambda kind 0; a new source is attached for each
     * non-null selection.
     */
    val chatEventsLiveData: MediatorLiveData<Any?> = MediatorLiveData()
    val chatMapper: ChatMessageMapper = ChatMessageMapper(22, 0.toByte())
    val selectedChatLiveData: MediatorLiveData<Any?> = MediatorLiveData()
    val paymentLiveData: MediatorLiveData<Any?> = MediatorLiveData()
    val loadingLiveData: MediatorLiveData<Any?> = MediatorLiveData()
    val errorLiveData: MediatorLiveData<Any?> = MediatorLiveData()

    /** The detail sheet's survey: option changes (SurveyOptionChange?) and its submit (true). */
    val surveyOptionLiveData: MutableLiveData<Any?> = MutableLiveData()
    val surveySubmitLiveData: MutableLiveData<Any?> = MutableLiveData()

    /** The show of the selected message's chat, which chatEventsLiveData holds. */
    @Suppress("UNCHECKED_CAST")
    val showLiveData: LiveData<model.Show?> get() = chatEventsLiveData as LiveData<model.Show?>

    /** The sources of the selected message's state and of its chat's show, replaced on each selection. */
    var selectedMessageSource: LiveData<*>? = null
    var showSource: LiveData<*>? = null

    /** The shop product of the selected message when it changes. */
    val shopProductLiveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Built in init from the store service plus shop product and survey services that nothing else
     * here keeps.
     */
    val chatRepository: ChatRepository

    lateinit var chatService: ChatService

    lateinit var appUserService: AppUserService

    /**
     * Its showDao is what ChatViewModelLambda kind 1 queries for a chat's show.
     */
    lateinit var showService: ShowService

    val paymentService: com.journeyapps.barcodescanner.e_2

    /**
     * Assigned last in init because it reads appUserService.appUser, which must already be set.
     */
    val chatListController: ChatListController

    init {
        // If the controller's graph is not a ChannelGraph, the cast throws and the view model
        // cannot be created.
        val graph = CloseChannelController.graph as ChannelGraph
        val chatStoreService = graph.chatStoreService.get() as ChatStoreService
        val shopProductDao = graph.shopProductDao.get() as ShopProductDao
        val shopProductApiFacade = graph.shopProductApiFacade.get() as ShopProductApiFacade
        val shopService = graph.shopService()
        // The shop product and survey services are built new for this view model rather than taken
        // from the graph.
        val shopProductService = ShopProductService(shopProductDao, shopProductApiFacade, shopService)
        val surveyDao = graph.surveyDao.get() as SurveyDao
        val surveyApiFacade = graph.surveyApiFacade.get() as SurveyApiFacade
        val surveyService = SurveyService(surveyDao, surveyApiFacade)
        chatRepository = ChatRepository(chatStoreService, shopProductService, surveyService)
        chatService = graph.chatService()
        appUserService = graph.appUserService.get() as AppUserService
        showService = graph.showService()
        val paymentApiFacade = graph.paymentApiFacade.get() as PaymentApiFacade
        val paymentRepository = PaymentRepository(paymentApiFacade)
        paymentService = com.journeyapps.barcodescanner.e_2(12, paymentRepository)
        // These lookups are made for their checks only; the results are not kept
        graph.application.get() as Application
        graph.chatService()
        graph.chatStorageDao.get() as ChatStorageDao
        Pattern.compile("\\{app\\.([^}]+)\\}")
        // The callback receives this view model while init is still running, after every other
        // field of the class has its value.
        chatListController = ChatListController(ResourceProvider(application), appUserService.appUser, ViewModelCallback(5, this))
    }
}
