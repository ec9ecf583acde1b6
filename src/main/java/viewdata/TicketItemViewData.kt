package viewdata

import content.PurchasedItemContent

/** A page of the ticket and purchases viewers: the item with its images, and the name of the user holding it (null when unknown). */
data class TicketItemViewData(val item: PurchasedItemContent, val holderName: String? = null)
