package content

import model.ChatMessage

/** A carousel row: [items] side by side in one horizontal list, under the carousel's message. */
class CarouselContent(chatMessage: ChatMessage, val items: List<MessageContentBase>) : MessageContent(chatMessage) {
    override fun type(): MessageContentType = MessageContentType.CAROUSEL
}
