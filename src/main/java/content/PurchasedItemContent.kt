package content

import model.LinkPreview
import model.PurchasedItem
import types.ImageType

/** One purchased item as a page: the item and its fetched images by type (null while not fetched). */
data class PurchasedItemContent(
    val purchasedItem: PurchasedItem,
    val images: Map<ImageType, LinkPreview?> = emptyMap(),
)
