/*
 * Finds the purchased items that a chat message shows. The join follows the link table from the
 * message uuid to the collection uuids, then a second query per item fills in its properties.
 * getByMessageUuid reruns the whole lookup whenever any of the three tables changes, and it passes
 * true to createLiveData so the reads run in one transaction.
 */
package dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import database.SqlQueryFactory
import database.long
import database.longOrNull
import database.readRows
import database.text
import model.PurchasedItem
import model.PurchasedItemProperty

/**
 * Reads purchased items (tables purchased_item and purchased_item_property) and which chat message
 * shows which collection of them (chat_message_x_purchased_item_collection) on [database].
 */
class PurchasedItemDao(@JvmField val database: RoomDatabase) {

    /** The items of the collections that message [chatMessageUuid] shows, by id; follows later changes. */
    fun getByMessageUuid(chatMessageUuid: String): LiveData<List<PurchasedItem>> =
        database.invalidationTracker.createLiveData(
            arrayOf("purchased_item", "purchased_item_property", "chat_message_x_purchased_item_collection"),
            true,
        ) { findByMessageUuid(chatMessageUuid) }

    /** The items of the collections that message [chatMessageUuid] shows, by id, as stored now. */
    fun findByMessageUuid(chatMessageUuid: String): List<PurchasedItem> {
        // Items come back in id order. A message linked to several collections gets the items of
        // all of them in one list, and a message with no link rows gives an empty list.
        val query = SqlQueryFactory.acquire(
            1,
            "SELECT purchased_item.* FROM purchased_item INNER JOIN chat_message_x_purchased_item_collection AS link " +
                "ON link.purchasedItemCollectionUuid = purchased_item.purchasedItemCollectionUuid " +
                "WHERE link.chatMessageUuid = ? ORDER BY purchased_item.id",
        )
        query.bindString(1, chatMessageUuid)
        // Each row is first read without properties and then copied with the list from
        // properties(), so a message with n items costs n + 1 queries.
        return database.readRows(query, ::read).map { it.copy(properties = properties(it.id)) }
    }

    private fun properties(itemId: Long): List<PurchasedItemProperty> {
        val query = SqlQueryFactory.acquire(
            1, "SELECT * FROM purchased_item_property WHERE purchasedItemId = ? ORDER BY position",
        )
        query.bindLong(1, itemId)
        // Properties come in position order, and position is read as a long and narrowed to Int.
        return database.readRows(query) { c ->
            PurchasedItemProperty(c.long("position").toInt(), c.text("section"), c.text("name"), c.text("value"))
        }
    }

    /**
     * If text gives null for purchasedItemCollectionUuid, the !! throws and fails the whole read.
     * quantity is narrowed from long to Int, and templateId and userId stay Long.
     */
    private fun read(c: Cursor): PurchasedItem = PurchasedItem(
        id = c.long("id"), purchasedItemCollectionUuid = c.text("purchasedItemCollectionUuid")!!,
        name = c.text("name"), description = c.text("description"), scanCode = c.text("scanCode"),
        humanReadableCode = c.text("humanReadableCode"), quantity = c.longOrNull("quantity")?.toInt(),
        quantityUnit = c.text("quantityUnit"), templateId = c.longOrNull("templateId"), userId = c.longOrNull("userId"),
        imageUrl = c.text("imageUrl"),
    )
}
