package com.garnoro.close.sa.api

import com.garnoro.close.api.CloserApiCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The client of smart access (entry to an event by the phone), below the chat server's base URL of
 * [closerApiClient]. A success hands the [Response] to its callback (empty when the answer has no body); a failure an
 * apierror.ApiError.
 */
class SmartAccessApiClient(closerApiClient: CloserApiClient) {

    /** What smart access answers: a signed [payload], and on registering the [crypted] key. */
    data class Response(val payload: String = "", val crypted: String = "")

    interface Api {
        @POST("smart-access/status")
        fun getStatus(@Body request: GetStatusRequest): Call<Response>

        @POST("smart-access/register")
        fun registerUser(@Body request: RegisterUserRequest): Call<Response>
    }

    private val api: Api = closerApiClient.retrofit.create(Api::class.java)

    fun getStatus(request: GetStatusRequest, successCallback: (Response) -> Unit, failureCallback: (Any?) -> Unit) {
        api.getStatus(request).enqueue(CloserApiCallback({ successCallback(it as Response? ?: Response()) }, failureCallback))
    }

    fun registerUser(request: RegisterUserRequest, successCallback: (Response) -> Unit, failureCallback: (Any?) -> Unit) {
        api.registerUser(request).enqueue(CloserApiCallback({ successCallback(it as Response? ?: Response()) }, failureCallback))
    }
}
