package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject
import model.Show

/**
 * The shows of the chats on the chat server: [getShow] gives a [Show]. Callbacks get the answer
 * (or null when it has none); failures are an apierror.ApiError. closerApiClient is set by the
 * chat's graph in the constructor.
 */
class ShowApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getShow(showId: Long, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.show(showId), successCallback, failureCallback)
    }
}
