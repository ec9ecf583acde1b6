/*
 * Wraps the injected SmartAccessApiClient so callers get plain success and failure lambdas instead
 * of raw responses. Each method builds a request from its string arguments and sends it. On the
 * success path it checks the response, and a response missing required fields is logged and turned
 * into an ApiError with EMPTY_RETURN_OBJECT on the failure callback. Transport failures are
 * handled by baseFailureCallback from BaseApiFacade.
 */
package com.garnoro.close.sa.api.facade

import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.model.transfer.SmartAccessRegisterUserData
import com.garnoro.close.utils.LogForCrashlyticsException
import com.thecloseapp.close.channel.sdk.CloseChannelController

import errorcode.ErrorCode

import javax.inject.Inject

import apierror.ApiError

class SmartAccessApiFacade : BaseApiFacade() {

    companion object {
        private const val TAG = "SmartAccessFacade"
    }

    /**
     * Filled by the graph inject call in init, not by a constructor parameter, so it is set before
     * either request method can run.
     */
    @Inject
    lateinit var smartAccessApiClient: SmartAccessApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getStatus(
        clus: String,
        clev: String,
        clec: String,
        successCallback: (data: Any?) -> Unit,
        failureCallback: (data: Any?) -> Unit
    ) {
        val request = GetStatusRequest(clus, clev, clec)
        // A successful call with an empty payload still counts as a failure, so the success
        // callback never receives an empty payload.
        smartAccessApiClient.getStatus(request, { response ->
            if (response.payload.isNotEmpty()) {
                successCallback.invoke(response.payload)
            } else {
                LogForCrashlyticsException("Success getStatus with empty payload", null)
                failureCallback.invoke(ApiError(ErrorCode.EMPTY_RETURN_OBJECT))
            }
        }, baseFailureCallback(failureCallback))
    }

    fun registerUser(
        clus: String,
        clev: String,
        clec: String,
        pubKey: String,
        successCallback: (data: Any?) -> Unit,
        failureCallback: (data: Any?) -> Unit
    ) {
        val request = RegisterUserRequest(clus, clev, clec, pubKey)
        smartAccessApiClient.registerUser(request, { response ->
            if (response.payload.isNotEmpty() && response.crypted.isNotEmpty()) {
                val data = SmartAccessRegisterUserData(response.crypted, response.payload)
                successCallback.invoke(data)
            } else {
                LogForCrashlyticsException("Success registerUser with empty crypted or payload", null)
                failureCallback.invoke(ApiError(ErrorCode.EMPTY_RETURN_OBJECT))
            }
        }, baseFailureCallback(failureCallback))
    }

}
