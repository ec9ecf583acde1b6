package mapping

import app.chat.ProductItem
import app.chat.ui2.QuantityListener
import java.lang.ref.WeakReference
import shop.ProductPriceView

/**
 * The quantities chosen for the shop products of the chat's messages, with the [listeners] (quantity
 * listeners and price views, held weakly) told of each change. [capacity] and [flags] size and mark the store.
 */
class ChatMessageMapper(val capacity: Int, val flags: Byte) {
    private val quantities = HashMap<ProductItem, Int>(capacity)
    val listeners = mutableListOf<WeakReference<*>>()

    /** The chosen quantity of [item], or its default quantity when none was chosen. */
    fun getQuantity(item: ProductItem): Int = quantities[item] ?: item.defaultQuantity

    fun quantityOf(item: ProductItem): Int = getQuantity(item)

    fun setQuantity(item: ProductItem, quantity: Int) {
        quantities[item] = quantity
        listeners.mapNotNull { it.get() }.forEach {
            if (it is QuantityListener) it.onQuantityChanged(item, quantity)
            if (it is ProductPriceView) it.updatePrice(item, quantity)
        }
    }
}
