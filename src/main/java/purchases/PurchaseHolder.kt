package purchases

import cache.CacheKey
import model.LinkPreview
import model.PurchasedItem
import types.ImageType

/**
 * What a loader of purchased items keeps between answers: the images fetched so far by key, each
 * item with its images by item id, and [callback], which gets the items whenever they change.
 */
open class PurchaseHolder {
    val imageMetaMap = HashMap<CacheKey, LinkPreview>()
    val purchasedItemFullMap = LinkedHashMap<Long?, PurchasedItemFull>()
    var callback: ((List<PurchasedItemFull>) -> Unit)? = null
}

/** A purchased item with the images fetched for it so far, by image type. */
class PurchasedItemFull(val purchasedItem: PurchasedItem) {
    val linkPreviews = HashMap<ImageType?, LinkPreview>()
}
