package com.garnoro.close.api.base

import com.garnoro.close.api.CallbackHelper
import retrofit2.Call

/** What the chat's API facades share: how a request is sent and how its failure is reported. */
abstract class BaseApiFacade {

    /** The failure callback given to a client: it logs the failure and hands it on to [failureCallback]. */
    fun baseFailureCallback(failureCallback: (Any?) -> Any?): (Any?) -> Unit = { failure ->
        logging.Logger.info(javaClass.simpleName, "Request failed: $failure")
        failureCallback(failure)
    }

    /** Sends [call]; its body goes to [successCallback], its failure (an ApiError) to [failureCallback]. */
    protected fun <T> enqueue(call: Call<T>, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        CallbackHelper.enqueueWithCallback(successCallback, baseFailureCallback(failureCallback), call)
    }
}
