package ticket

import content.PurchasedItemContent
import model.LinkPreview
import types.ImageType
import viewdata.TicketItemViewData

/** A ticket page: the ticket viewer's page data. */
typealias TicketItem = TicketItemViewData

/**
 * A page of [ticket] held by [holderName]; a given [ticketArtwork] or [proof] replaces the
 * ticket's own image of that type.
 */
fun TicketItem(ticket: PurchasedItemContent, ticketArtwork: LinkPreview?, proof: LinkPreview?, holderName: String?): TicketItem {
    val images = ticket.images.toMutableMap()
    ticketArtwork?.let { images[ImageType.TICKET_ARTWORK] = it }
    proof?.let { images[ImageType.PURCHASED_ITEM_PROOF] = it }
    return TicketItemViewData(ticket.copy(images = images), holderName)
}

/** Orders ticket pages as their items are stored (by item id). */
class TicketItemComparator : Comparator<TicketItem> {
    override fun compare(a: TicketItem, b: TicketItem): Int =
        a.item.purchasedItem.id.compareTo(b.item.purchasedItem.id)
}
