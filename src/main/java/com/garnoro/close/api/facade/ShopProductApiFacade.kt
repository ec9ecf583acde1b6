package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject

/**
 * The shop product that a chat message offers, by the message's uuid: a ProductItem (as stored).
 * Callbacks get the answer (or null when it has none); failures are an apierror.ApiError.
 * closerApiClient is set by the chat's graph in the constructor.
 */
class ShopProductApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getShopProduct(chatMessageUuid: String, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.shopProduct(chatMessageUuid), successCallback, failureCallback)
    }
}
