package ordering

import purchases.PurchasedItemFull

/**
 * An R8-merged comparator whose [kind] selects what it orders; here only kind 12: purchased items
 * (PurchasedItemFull) by id, the order they are stored in.
 */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (a as PurchasedItemFull).purchasedItem.id.compareTo((b as PurchasedItemFull).purchasedItem.id)
}
