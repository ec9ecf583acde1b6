/*
 * Reads one collection back in three steps (the collection row, its items by id, each item's
 * properties by position) and writes it with raw SQL on the writable database. updateCollection
 * deletes the old properties and items, then reinserts everything through insertCollection.
 * Message links go through a Room adapter that ignores duplicates.
 */
package app.data

import androidx.room.RoomDatabase
import app.dao.bindText
import app.dao.insertAdapter
import app.database.QueryFactory
import app.model.ChatPurchaseLink
import app.model.PurchasedItemCollection
import app.relation.CollectionItem
import app.relation.ItemCollection
import database.long
import database.longOrNull
import model.PurchasedItem
import model.PurchasedItemProperty
import database.readRows
import database.text

/**
 * Writes purchased-item collections with their items (tables purchased_item_collection,
 * purchased_item, purchased_item_property) and which chat message shows which collection
 * (chat_message_x_purchased_item_collection) on [database]. Callers hold the transaction.
 */
class PurchaseDao(@JvmField val database: RoomDatabase) {
    /** Adds a link of a message to a collection; a link already stored stays. */
    @JvmField
    val linkInsertAdapter = insertAdapter<ChatPurchaseLink>(
        database,
        "INSERT OR IGNORE INTO `chat_message_x_purchased_item_collection` (`chatMessageUuid`,`purchasedItemCollectionUuid`) VALUES (?,?)",
    ) { s, link -> s.bindText(1, link.chatMessageUuid); s.bindText(2, link.purchasedItemCollectionUuid) }

    /** The stored collection [uuid] with its items, or null. */
    fun findCollection(uuid: String): ItemCollection? {
        // With LIMIT 1 and firstOrNull, an unknown uuid returns null before any item query runs.
        val query = QueryFactory.acquire(1, "SELECT * FROM purchased_item_collection WHERE uuid = ? LIMIT 1")
        query.bindString(1, uuid)
        // uuid is asserted with !!, so a row whose uuid is NULL throws NullPointerException.
        val collection = database.readRows(query) { c -> PurchasedItemCollection(c.text("uuid")!!, c.text("name")) }
            .firstOrNull() ?: return null
        val itemQuery = QueryFactory.acquire(1, "SELECT * FROM purchased_item WHERE purchasedItemCollectionUuid = ? ORDER BY id")
        itemQuery.bindString(1, uuid)
        // The item's collection uuid comes from the parameter, not the row; quantity is read as a
        // nullable long and narrowed to Int.
        val items = database.readRows(itemQuery) { c ->
            PurchasedItem(
                id = c.long("id"), purchasedItemCollectionUuid = uuid, name = c.text("name"),
                description = c.text("description"), scanCode = c.text("scanCode"),
                humanReadableCode = c.text("humanReadableCode"), quantity = c.longOrNull("quantity")?.toInt(),
                quantityUnit = c.text("quantityUnit"), templateId = c.longOrNull("templateId"), userId = c.longOrNull("userId"),
                imageUrl = c.text("imageUrl"),
            )
        }
        // Each item is copied with its own properties query, so n items cost n + 2 queries: two
        // items make four.
        return ItemCollection(collection, items.map { CollectionItem(it.copy(properties = properties(it.id))) })
    }

    private fun properties(itemId: Long): List<PurchasedItemProperty> {
        val query = QueryFactory.acquire(1, "SELECT * FROM purchased_item_property WHERE purchasedItemId = ? ORDER BY position")
        query.bindLong(1, itemId)
        return database.readRows(query) { c ->
            PurchasedItemProperty(c.long("position").toInt(), c.text("section"), c.text("name"), c.text("value"))
        }
    }

    fun insertCollection(collection: ItemCollection) {
        // Writes bypass the adapters and run execSQL with bound arguments on the open helper's
        // writable database.
        val db = database.openHelper.writableDatabase
        val source = collection.source()
        // INSERT OR REPLACE overwrites rows with the same key but removes none; rows gone from the
        // collection are only cleared by updateCollection's deletes.
        db.execSQL("INSERT OR REPLACE INTO purchased_item_collection (uuid, name) VALUES (?, ?)", arrayOf(source.uuid, source.name))
        for (entry in collection.items) {
            val item = entry.item()
            // Eleven columns, eleven arguments in the same order, and the item rows take the
            // collection uuid from source.
            db.execSQL(
                "INSERT OR REPLACE INTO purchased_item (id, purchasedItemCollectionUuid, name, description, scanCode, " +
                    "humanReadableCode, quantity, quantityUnit, templateId, userId, imageUrl) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf(item.id, source.uuid, item.name, item.description, item.scanCode, item.humanReadableCode,
                    item.quantity, item.quantityUnit, item.templateId, item.userId, item.imageUrl),
            )
            // Each property row carries its item's id, which properties() filters on when reading.
            for (p in item.properties) {
                db.execSQL(
                    "INSERT OR REPLACE INTO purchased_item_property (purchasedItemId, position, section, name, value) VALUES (?,?,?,?,?)",
                    arrayOf(item.id, p.position, p.section, p.name, p.value),
                )
            }
        }
    }

    /** Replaces the stored collection and its items by [collection]. */
    fun updateCollection(collection: ItemCollection) {
        val uuid = collection.source().uuid
        val db = database.openHelper.writableDatabase
        // Properties go first because the subquery finds them through their items; deleting the
        // items first would leave it empty and the properties stored.
        db.execSQL(
            "DELETE FROM purchased_item_property WHERE purchasedItemId IN " +
                "(SELECT id FROM purchased_item WHERE purchasedItemCollectionUuid = ?)", arrayOf(uuid),
        )
        db.execSQL("DELETE FROM purchased_item WHERE purchasedItemCollectionUuid = ?", arrayOf(uuid))
        // The collection row itself is not deleted; INSERT OR REPLACE overwrites it here.
        insertCollection(collection)
    }
}
