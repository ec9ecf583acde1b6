package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * The chat's objects and images on the chat server: [fetchObjects] gives the chat messages that a
 * list of ObjectUuid (type and uuid) names; [download] the bytes of an image. Callbacks get the
 * answer (or null when it has none); failures are an apierror.ApiError. closerApiClient is set by
 * the chat's graph in the constructor.
 */
class ImageApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun fetchObjects(objectUuids: List<Any>, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.objects(objectUuids), successCallback, failureCallback)
    }

    /** Hands [successCallback] the ByteArray at [url]. */
    fun download(url: String, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        enqueue(closerApiClient.api.download(url), { body -> successCallback((body as ResponseBody?)?.use { it.bytes() }) }, failureCallback)
    }
}
