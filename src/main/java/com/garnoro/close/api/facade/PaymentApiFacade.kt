package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject
import com.garnoro.close.model.transfer.ShopProductForOrder

/**
 * A chat's open order on the chat server: [clearOpenOrder] empties it, [addToOrder] puts a shop
 * product in it and answers with the OrderTransfer. Paying goes through the checkout, not here.
 * Callbacks get the answer (or null when it has none); failures are an apierror.ApiError.
 * closerApiClient is set by the chat's graph in the constructor.
 */
class PaymentApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun clearOpenOrder(chatId: Long, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.clearOpenOrder(chatId), successCallback, failureCallback)
    }

    fun addToOrder(order: ShopProductForOrder, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.addToOrder(order.chatId, order), successCallback, failureCallback)
    }
}
