package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.thecloseapp.close.channel.sdk.CloseChannelController
import javax.inject.Inject

/**
 * The photo filters of the chat on the chat server; nothing in the app asks it anything yet.
 * Callbacks get the answer (or null when it has none); failures are an apierror.ApiError.
 * closerApiClient is set by the chat's graph in the constructor.
 */
class PhotoFilterApiFacade : BaseApiFacade() {

    @Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }
}
