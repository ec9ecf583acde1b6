package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject

/**
 * The purchased items (tickets) that a chat message shows, by the message's uuid: a
 * PurchasedItemCollectionTransfer. Callbacks get the answer (or null when it has none); failures
 * are an apierror.ApiError. closerApiClient is set by the chat's graph in the constructor.
 */
class PurchasedItemCollectionApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getPurchasedItemCollection(chatMessageUuid: String, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.purchasedItemCollection(chatMessageUuid), successCallback, failureCallback)
    }
}
