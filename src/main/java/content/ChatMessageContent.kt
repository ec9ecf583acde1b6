package content

import app.chat.sender.MessageSender
import app.types.MessageOrigin
import model.ChatMessage
import types.SenderType

/** A text, image or video bubble. */
open class ChatMessageContent(chatMessage: ChatMessage) : MessageContent(chatMessage) {
    /** Whose bubble this is: the chat's own messages, else by sender type. */
    fun getSender(): MessageSender = when {
        chatMessage.origin == MessageOrigin.CHAT -> MessageSender.CHAT
        chatMessage.senderType == SenderType.APP_USER -> MessageSender.APP_USER
        chatMessage.senderType == SenderType.OTHER_USER -> MessageSender.OTHER_USER
        else -> MessageSender.SHOW
    }
}
