package com.garnoro.close.api

import apierror.ApiError
import errorcode.ErrorCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer of one request to the chat's server: a success status hands the body (null when it
 * has none) to [onSuccess]; an error status or no answer hands an [ApiError] to [onFailure].
 * Retrofit runs both on the main thread.
 */
class CloserApiCallback<T>(
    private val onSuccess: (Any?) -> Any?,
    private val onFailure: (Any?) -> Any?,
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(response.body())
        } else {
            val message = response.errorBody()?.use { it.string() }
            onFailure(ApiError(ErrorCode.SERVER_ERROR, response.code(), message))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure(ApiError(ErrorCode.NETWORK_ERROR, 0, t.message, t))
    }
}
