package sorting

import content.MessageContent
import model.PurchasedItemProperty

/**
 * Comparators by [kind]: 24 orders chat message rows by the server's sort order, then time, then
 * uuid; 25 a purchased item's properties by position.
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        24 -> compareValuesBy((a as MessageContent).chatMessage, (b as MessageContent).chatMessage,
            { it.sortOrder }, { it.createdAt }, { it.uuid })
        else -> (a as PurchasedItemProperty).position.compareTo((b as PurchasedItemProperty).position)
    }
}
