package content

import model.ChatMessage

/** The show header at the top of the info space: the show's name over its background image. */
class ShowHeaderMessageContent(chatMessage: ChatMessage) : MessageContent(chatMessage) {
    override fun type(): MessageContentType = MessageContentType.HEADER
}
