package content

import model.LinkPreview
import model.PurchasedItem
import types.ImageType

/** One purchased item as a page: the item and its fetched images by type (null while not fetched). */
data class PurchasedItemContent(
    val purchasedItem: PurchasedItem,
    val images: Map<ImageType, LinkPreview?> = emptyMap(),
) {
    /** What the ticket admits to: the item, by whose name its holder is kept. */
    val event: PurchasedItem get() = purchasedItem
}

/** A ticket collection as a chat row shows it: its tickets. */
class TicketCollection(val tickets: List<PurchasedItemContent>) {
    /** The stored collection's items as tickets, without their images. */
    constructor(collection: app.relation.ItemCollection) : this(collection.items.map { PurchasedItemContent(it.purchasedItem) })
}
