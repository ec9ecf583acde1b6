package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject
import model.Chat

/**
 * The app user's chats on the chat server: [getChats] gives the list of [Chat]. Callbacks get the
 * answer (or null when it has none); failures are an apierror.ApiError. closerApiClient is set by
 * the chat's graph in the constructor.
 */
class ChatApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getChats(successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.chats(), successCallback, failureCallback)
    }
}
