package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject
import com.garnoro.close.model.transfer.UserTransfer
import model.ChatUser

/**
 * The users of the chats on the chat server: [getUser] gives a [ChatUser], as the chat's store
 * keeps users. Callbacks get the answer (or null when it has none); failures are an
 * apierror.ApiError. closerApiClient is set by the chat's graph in the constructor.
 */
class UserApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getUser(userId: Long, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.user(userId), { body ->
            val user = body as UserTransfer?
            successCallback(user?.let { ChatUser(it.id, it.publicId, it.name.orEmpty(), it.avatarUrl) })
        }, failureCallback)
    }
}
