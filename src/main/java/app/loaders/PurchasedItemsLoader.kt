package app.loaders

import app.service.PurchasedItemService
import cache.CacheKey
import chat.purchase.PurchasedItemsCallback
import com.journeyapps.barcodescanner.e_2
import content.PurchasedItemContent
import model.PurchasedItem
import androidx.lifecycle.MediatorLiveData
import purchases.PurchaseHolder
import purchases.PurchasedItemFull
import types.ImageType
import viewdata.TicketItemViewData

/**
 * Turns each list of purchased items (List<PurchasedItem>) into the viewers' pages
 * (List<TicketItemViewData>) on [target]: every item with its images of [imageTypes], asked of
 * [useCase]'s PurchasedItemService; the pages are published once the images are in. [kind] is 17,
 * the index of the merged lambda this stands for.
 */
class PurchasedItemsLoader(
    private val useCase: e_2,
    private val imageTypes: List<ImageType>,
    private val target: MediatorLiveData<Any>,
    private val kind: Int,
) : PurchaseHolder(), (Any?) -> Unit {

    init {
        callback = { items ->
            target.value = items.map { full ->
                val images = imageTypes.mapNotNull { type -> full.linkPreviews[type]?.let { type to it } }.toMap()
                TicketItemViewData(PurchasedItemContent(full.purchasedItem, images))
            }
        }
    }

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<PurchasedItem>
        purchasedItemFullMap.clear()
        val keys = ArrayList<CacheKey>()
        for (item in items) {
            val full = PurchasedItemFull(item)
            for (type in imageTypes) {
                val key = CacheKey("PURCHASED_ITEM", item.id, type)
                imageMetaMap[key]?.let { full.linkPreviews[type] = it }
                keys.add(key)
            }
            purchasedItemFullMap[item.id] = full
        }
        (useCase.b as PurchasedItemService).images.request(keys, PurchasedItemsCallback(this))
    }
}
