package content

import model.ChatMessage
import model.ChatUser
import model.LinkPreview
import model.Show
import types.MessageType

/**
 * A chat message as a row, with what the row shows beside it: the fetched preview, the sender and
 * whether time, avatar and sender name are shown.
 */
open class MessageContent(val chatMessage: ChatMessage) : MessageContentBase() {
    var linkPreview: LinkPreview? = null
    /** The message's image (photo or video still), once fetched. */
    var image: LinkPreview? = null
    /** The user who sent the message, null when unknown. */
    @get:JvmName("getSenderUser")
    var sender: ChatUser? = null
    var show: Show? = null
    var showTime: Boolean = false
    var showAvatar: Boolean = false
    var showSender: Boolean = false
    var chatStyle: Boolean = false

    val message: ChatMessage get() = chatMessage

    fun isChatStyle(): Boolean = chatStyle

    override fun type(): MessageContentType = when (chatMessage.messageType()) {
        MessageType.LINK -> MessageContentType.LINK
        MessageType.TIMETABLE -> MessageContentType.TIMETABLE
        MessageType.CAROUSEL -> MessageContentType.CAROUSEL
        MessageType.PURCHASED_ITEM_COLLECTION, MessageType.TICKET_COLLECTION -> MessageContentType.COLLECTION
        MessageType.SHOP_PRODUCT -> MessageContentType.SHOP_PRODUCT
        MessageType.WEB_PAGE -> MessageContentType.WEB_PAGE
        MessageType.SURVEY -> MessageContentType.SURVEY
        else -> MessageContentType.MESSAGE
    }
}
