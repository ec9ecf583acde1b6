/*
 * Two callbacks share one PurchaseHolder. The first stores incoming link previews in the holder's
 * maps. Both then sort every purchased item with ItemComparator and pass the list to the holder's
 * callback, but only if a callback is set.
 */
package chat.purchase

import billing.PurchaseEvent
import model.LinkPreview
import ordering.ItemComparator
import purchases.PurchaseHolder

class PurchasedItemsCallback(private val holder: PurchaseHolder) :
    (List<LinkPreview>) -> Unit {
    override fun invoke(imageMetaList: List<LinkPreview>) {
        imageMetaList.forEach {
            holder.imageMetaMap[it.key] = it
            val metaKey = it.key.toMetaKey()
            // A preview whose item id has no entry in purchasedItemFullMap, or whose entry has
            // null linkPreviews, is kept only in imageMetaMap.
            holder.purchasedItemFullMap[it.key.itemId]
                ?.linkPreviews
                ?.put(metaKey, it)
        }

        val results = holder.purchasedItemFullMap.values
            .sortedWith(ItemComparator(12))
            .toList()
        holder.callback?.invoke(results)
    }
}

// Republishes the sorted purchased items whenever a purchase event arrives.
class PurchaseUpdateCallback(private val holder: PurchaseHolder) :
    (PurchaseEvent) -> Unit {
    override fun invoke(event: PurchaseEvent) {
        val results = holder.purchasedItemFullMap.values
            .sortedWith(ItemComparator(12))
            .toList()
        holder.callback?.invoke(results)
    }
}
