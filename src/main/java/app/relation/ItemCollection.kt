package app.relation

import app.model.PurchasedItemCollection
import com.garnoro.close.model.transfer.PurchasedItemCollectionTransfer
import model.PurchasedItem

/** A purchased-item collection with its [items], as the server sends it and the device stores it. */
data class ItemCollection(val collection: PurchasedItemCollection, @JvmField val items: List<CollectionItem>) {
    /** The collection the server sent as [transfer]. */
    constructor(transfer: PurchasedItemCollectionTransfer) :
        this(PurchasedItemCollection(transfer.uuid, transfer.name), transfer.items.map(::CollectionItem))

    fun source(): PurchasedItemCollection = collection
}

/** One item of a collection. */
data class CollectionItem(val purchasedItem: PurchasedItem) {
    fun item(): PurchasedItem = purchasedItem
}

// The same type, under the name the sync's callbacks use.
typealias PurchasedItemCollectionFull = ItemCollection

// The same type as in the package named, under the name this package's importers use.
typealias SurveyFull = entity.SurveyFull
