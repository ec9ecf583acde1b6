package app.model

/** A purchase's collection of items (table purchased_item_collection), by [uuid]. */
data class PurchasedItemCollection(@JvmField val uuid: String, val name: String? = null)

/** That chat message [chatMessageUuid] shows collection [purchasedItemCollectionUuid] (table chat_message_x_purchased_item_collection). */
data class ChatPurchaseLink(val chatMessageUuid: String?, val purchasedItemCollectionUuid: String?)
