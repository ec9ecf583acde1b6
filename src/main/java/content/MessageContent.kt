package content

import app.chat.sender.MessageSender
import app.types.MessageOrigin
import model.ChatMessage
import model.ChatUser
import model.LinkPreview
import model.Show
import types.MessageType
import types.SenderType

/**
 * A chat message as a row, with what the row shows beside it: the fetched preview, the sender and
 * whether time, avatar and sender name are shown.
 */
open class MessageContent(val chatMessage: ChatMessage) : MessageContentBase() {
    var linkPreview: LinkPreview? = null
    /** The message's image (photo or video still): its fetched preview. */
    val image: LinkPreview? get() = linkPreview
    /** The user who sent the message, null when unknown. */
    @get:JvmName("getSenderUser")
    var sender: ChatUser? = null
    var show: Show? = null
    var showTime: Boolean = false
    var showAvatar: Boolean = false
    var showSender: Boolean = false
    var chatStyle: Boolean = false
    /** A timetable message's timetable, once fetched. */
    var timetable: app.relation.TimetableFull? = null
    /** A ticket collection message's tickets, once stored. */
    var collection: TicketCollection? = null
    /** Where the names of the tickets' holders are kept; null gives every ticket to the app user. */
    var prefs: android.content.SharedPreferences? = null
    /** A survey message's survey with its questions, once stored. */
    open var survey: entity.SurveyFull? = null
    /** A shop product message's product, once stored. */
    var shopProductData: app.relation.Product? = null

    val message: ChatMessage get() = chatMessage

    fun isChatStyle(): Boolean = chatStyle

    /** Whose bubble this is: the chat's own messages, else by sender type. */
    fun getSender(): MessageSender = when {
        chatMessage.origin == MessageOrigin.CHAT -> MessageSender.CHAT
        chatMessage.senderType == SenderType.APP_USER -> MessageSender.APP_USER
        chatMessage.senderType == SenderType.OTHER_USER -> MessageSender.OTHER_USER
        else -> MessageSender.SHOW
    }

    override fun type(): MessageContentType = when (chatMessage.messageType()) {
        MessageType.LINK -> MessageContentType.LINK
        MessageType.TIMETABLE -> MessageContentType.TIMETABLE
        MessageType.CAROUSEL -> MessageContentType.CAROUSEL
        MessageType.PURCHASED_ITEM_COLLECTION -> MessageContentType.PURCHASED_ITEM_COLLECTION
        MessageType.TICKET_COLLECTION -> MessageContentType.COLLECTION
        MessageType.SHOP_PRODUCT -> MessageContentType.SHOP_PRODUCT
        MessageType.WEB_PAGE -> MessageContentType.WEB_PAGE
        MessageType.SURVEY -> MessageContentType.SURVEY
        else -> MessageContentType.bySender(getSender())
    }
}
