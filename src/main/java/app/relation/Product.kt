package app.relation

import app.entity.ProductItem

/**
 * A shop product with its [relations]: the links (ChatMessageShopProduct) to the chat messages
 * that show it. Two products are equal when their items are.
 */
class Product {
    lateinit var item: ProductItem
    var relations: List<Any>? = null

    /** The product as a chat row shows it. */
    fun toShopProduct(): ProductItem = item

    override fun equals(other: Any?): Boolean = other is Product && other.item == item

    override fun hashCode(): Int = item.hashCode()
}
