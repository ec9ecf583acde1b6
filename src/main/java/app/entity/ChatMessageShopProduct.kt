package app.entity

/** That chat message [chatMessageUuid] shows shop product [shopProductUuid] (table chat_message_x_shop_product). */
data class ChatMessageShopProduct(val chatMessageUuid: String?, val shopProductUuid: String?)
