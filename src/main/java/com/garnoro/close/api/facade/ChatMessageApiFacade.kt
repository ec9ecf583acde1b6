package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject
import com.garnoro.close.model.transfer.AddChatMessage
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids

/**
 * A chat's messages on the chat server: the list, sending the app user's messages (a photo as a
 * base64 data URL), which answer with the stored model.ChatMessage, and reporting messages as
 * received. Callbacks get the answer (or null when it has none); failures are an
 * apierror.ApiError. closerApiClient is set by the chat's graph in the constructor.
 */
class ChatMessageApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getChatMessages(chatId: Long, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.chatMessages(chatId), successCallback, failureCallback)
    }

    fun addChatMessage(chatId: Long, text: String, uuid: String, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.addChatMessage(chatId, AddChatMessage(uuid, text)), successCallback, failureCallback)
    }

    fun addChatMessageWithPhoto(
        chatId: Long,
        text: String,
        dataUrl: String,
        uuid: String,
        successCallback: (Any?) -> Any?,
        failureCallback: (Any?) -> Any?,
    ) {
        enqueue(closerApiClient.api.addChatMessage(chatId, AddChatMessage(uuid, text, dataUrl)), successCallback, failureCallback)
    }

    /** Note the order: the command, then the success and the failure callback. */
    fun markChatMessagesAsReceived(command: AllMarkChatMessageUuids, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.markChatMessagesAsReceived(command), successCallback, failureCallback)
    }
}
