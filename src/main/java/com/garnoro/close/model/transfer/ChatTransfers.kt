package com.garnoro.close.model.transfer

import model.PurchasedItem

/** A chat message named by its uuid, as the server's commands list them. */
data class ChatMessageUuid(val uuid: String)

/**
 * The command that reports chat messages as received by the app: those that came in new, were
 * changed or were removed. A list left null is not sent.
 */
class AllMarkChatMessageUuids {
    var insertedChatMessageUuids: List<ChatMessageUuid>? = null
    var updatedChatMessageUuids: List<ChatMessageUuid>? = null
    var deletedChatMessageUuids: List<ChatMessageUuid>? = null
}

/** A new message of the app user: its [text], and a photo as a base64 data URL in [dataUrl]. */
data class AddChatMessage(val uuid: String, val text: String, val dataUrl: String? = null)

/** The app user as the server knows it; [publicId] is the id others see. */
data class AppUserTransfer(val id: Long? = null, val publicId: String? = null, val name: String? = null)

/** A user of a chat as the server gives it. */
data class UserTransfer(
    val id: Long,
    val publicId: String? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
)

/** Whether the app user has access (smart access): the server's [status] and its signed [payload]. */
data class AccessInfo(val status: String? = null, val payload: String? = null)

/** The chat that is the app user's home space. */
data class HomeSpace(val chatId: Long, val name: String? = null)

/** What smart access gives back on registering a user: the [crypted] key and its [payload]. */
data class SmartAccessRegisterUserData(val crypted: String, val payload: String)

/** A shop product put in the chat's open order, [quantity] times, from the message [chatMessageUuid]. */
data class ShopProductForOrder(
    val chatId: Long,
    val chatMessageUuid: String?,
    val shopProductUuid: String?,
    val quantity: Int,
)

/** The open order of a chat as the server keeps it; [status] stays "open" until it is paid. */
data class OrderTransfer(
    val id: Long,
    val chatId: Long,
    val status: String,
    val products: List<ShopProductForOrder> = emptyList(),
)

/** The purchased items (tickets and the like) that a chat message shows. */
data class PurchasedItemCollectionTransfer(
    val uuid: String,
    val chatId: Long,
    val name: String? = null,
    val items: List<PurchasedItem> = emptyList(),
)

/** A timetable that a chat message shows, as time slots. */
data class TimetableTransfer(val id: Long, val name: String? = null, val slots: List<TimeSlotTransfer> = emptyList())

data class TimeSlotTransfer(val startTime: String?, val endTime: String?, val title: String?, val description: String? = null)

/** A survey that a chat message asks. */
data class SurveyTransfer(val id: Long, val title: String? = null, val questions: List<SurveyQuestionTransfer> = emptyList())

data class SurveyQuestionTransfer(val id: Long, val text: String? = null, val type: String? = null, val options: List<String> = emptyList())

/** One answer of the app user to a survey question: a number or a text. */
data class SurveyAnswerTransfer(val surveyQuestionId: Long, val valueInt: Int? = null, val valueString: String? = null)
