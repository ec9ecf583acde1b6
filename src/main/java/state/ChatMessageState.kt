package state

import content.MessageContent
import model.ChatMessage

/** A message as the detail sheet shows it, with its shop product and its survey when it has them. */
class ChatMessageState(chatMessage: ChatMessage) : MessageContent(chatMessage) {
    var productInfo: ProductInfo? = null
}

/** The shop product of a message. */
class ProductInfo(val product: app.chat.ProductItem)
