/*
 * Retrofit interface in which each method returns an unexecuted Call. Path placeholders are filled
 * from the @Path arguments, and @Body values are serialized by whatever converter the Retrofit
 * instance is built with. Relative paths resolve against that instance's base URL, while download
 * takes its URL as given.
 */
package com.garnoro.close.api

import com.garnoro.close.model.transfer.AddChatMessage
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import com.garnoro.close.model.transfer.OrderTransfer
import com.garnoro.close.model.transfer.PurchasedItemCollectionTransfer
import com.garnoro.close.model.transfer.ShopProductForOrder
import com.garnoro.close.model.transfer.SurveyAnswerTransfer
import com.garnoro.close.model.transfer.SurveyTransfer
import com.garnoro.close.model.transfer.TimetableTransfer
import com.garnoro.close.model.transfer.UserTransfer
import model.Chat
import model.ChatMessage
import model.Show
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/** The chat server's REST paths, below the chat's base URL. A message's extras go by its uuid. */
interface CloserApi {
    @GET("chats")
    fun chats(): Call<List<Chat>>

    @GET("shows/{showId}")
    fun show(@Path("showId") showId: Long): Call<Show>

    @GET("chats/{chatId}/messages")
    fun chatMessages(@Path("chatId") chatId: Long): Call<List<ChatMessage>>

    @POST("chats/{chatId}/messages")
    fun addChatMessage(@Path("chatId") chatId: Long, @Body message: AddChatMessage): Call<ChatMessage>

    /**
     * All uuids go in one command body, and the response is read as Unit, so no content is
     * expected.
     */
    @POST("chat-messages/received")
    fun markChatMessagesAsReceived(@Body command: AllMarkChatMessageUuids): Call<Unit>

    /** The chat messages of [uuids]: the objects named by ObjectUuid (type and uuid). */
    @POST("objects")
    fun objects(@Body uuids: List<@JvmSuppressWildcards Any>): Call<List<ChatMessage>>

    @GET
    fun download(@Url url: String): Call<ResponseBody>

    @GET("chat-messages/{uuid}/purchased-item-collection")
    fun purchasedItemCollection(@Path("uuid") chatMessageUuid: String): Call<PurchasedItemCollectionTransfer>

    @GET("chat-messages/{uuid}/timetable")
    fun timetable(@Path("uuid") chatMessageUuid: String): Call<TimetableTransfer>

    @GET("chat-messages/{uuid}/shop-product")
    fun shopProduct(@Path("uuid") chatMessageUuid: String): Call<app.entity.ProductItem>

    @GET("chat-messages/{uuid}/survey")
    fun survey(@Path("uuid") chatMessageUuid: String): Call<SurveyTransfer>

    /**
     * Every answer goes in this single request as one list, keyed by chat rather than by message
     * uuid.
     */
    @POST("chats/{chatId}/survey-answers")
    fun submitSurveyAnswers(@Path("chatId") chatId: Long, @Body answers: List<SurveyAnswerTransfer>): Call<Unit>

    @GET("users/{userId}")
    fun user(@Path("userId") userId: Long): Call<UserTransfer>

    @DELETE("chats/{chatId}/order")
    fun clearOpenOrder(@Path("chatId") chatId: Long): Call<Unit>

    /**
     * Posts one product at a time, and the response carries the resulting order.
     */
    @POST("chats/{chatId}/order/products")
    fun addToOrder(@Path("chatId") chatId: Long, @Body product: ShopProductForOrder): Call<OrderTransfer>
}
