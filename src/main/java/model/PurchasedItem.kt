package model

/**
 * One item of a purchased-item collection (table purchased_item): a ticket or other purchase, with
 * the codes to scan or read at the door, the quantity bought and the template it is drawn with.
 * [properties] are its labelled values (table purchased_item_property), in [PurchasedItemProperty.position] order.
 */
data class PurchasedItem(
    val id: Long,
    val purchasedItemCollectionUuid: String,
    val name: String? = null,
    val description: String? = null,
    val scanCode: String? = null,
    val humanReadableCode: String? = null,
    val quantity: Int? = null,
    val quantityUnit: String? = null,
    val templateId: Long? = null,
    /** The chat user who holds the item (a ticket's holder). */
    val userId: Long? = null,
    val properties: List<PurchasedItemProperty> = emptyList(),
    /** The item's picture, loaded ahead of its first showing (LinkPurchasedItemSuspend). */
    @JvmField val imageUrl: String? = null,
)

/** A labelled value of a purchased item, shown under its [section] heading. */
data class PurchasedItemProperty(
    val position: Int,
    val section: String? = null,
    val name: String? = null,
    val value: String? = null,
)
