package app.chatsync

import app.data.PurchaseDao
import app.relation.ItemCollection
import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The purchased-item collections: fetched from the server by [apiFacade], stored by [dao] with
 * their images fetched ahead by [imageService] (LinkPurchasedItemSuspend). [listeners] hear of each
 * stored collection (true) and of each replaced copy (false).
 */
class PurchaseStore(
    @JvmField val dao: PurchaseDao,
    val apiFacade: PurchasedItemCollectionApiFacade,
    @JvmField val imageService: ImageService,
) {
    val listeners = CopyOnWriteArrayList<(ItemCollection, Boolean) -> Unit>()

    fun onCollectionSaved(collection: ItemCollection) = listeners.forEach { it(collection, true) }

    fun onCollectionRemoved(collection: ItemCollection) = listeners.forEach { it(collection, false) }
}
