/*
 * Upserts one shop product and links it to a chat message. First it loads the stored row with the
 * same uuid, plus its relations, inside a transaction. It then updates that row only when the
 * stored copy is not equal to the given product, or inserts the product when no row exists.
 * Finally it looks up a `chat_message_x_shop_product` row for the message uuid and product uuid
 * pair and inserts one if it is missing. The read, the write and the link insert each run in their
 * own transaction, so the sequence as a whole is not atomic.
 */
package app.chatsync

import app.entity.ChatMessageShopProduct
import app.entity.ProductItem
import app.relation.Product
import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Coroutine body: `product` is the incoming value, and `chatMessageUuid` is the message it gets
 * linked to, which may be null.
 */
class ShopProductServiceKt(
    val product: Product,
    val shopProductService: ShopProductService,
    val chatMessageUuid: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val productItem = product.item
        val dao = shopProductService.dao
        // The query has one bind slot; it is taken from Room's pool and released in the inner
        // `finally`.
        val r3 = RoomSQLiteQuery.acquire(
            "SELECT * FROM shop_product WHERE uuid = ?", 1)

        val uuid = productItem.uuid
        // A null uuid is bound as SQL NULL. `uuid = NULL` matches no row in SQL, so such a product
        // always takes the insert path.
        if (uuid == null) {
            r3.bindNull(1)
        } else {
            r3.bindString(1, uuid)
        }
        val roomDatabase = dao.database
        // This throws if called inside a suspending Room transaction, because the reads below are
        // blocking.
        roomDatabase.assertNotSuspendingTransaction()
        roomDatabase.beginTransaction()

        var existing: Product? = null
        try {
            // Passing `true` lets Room copy the result into memory before it is read.
            val cursor = androidx.room.util.query(roomDatabase, r3, true)
            try {
                // Each column index is looked up by name once; a missing column throws
                // `IllegalArgumentException` here rather than while reading rows.
                val columnIndexOrThrow = getColumnIndexOrThrow(cursor, "uuid")
                val columnIndexOrThrow2 = getColumnIndexOrThrow(cursor, "typeCode")
                val columnIndexOrThrow3 = getColumnIndexOrThrow(cursor, "templateCode")
                val columnIndexOrThrow4 = getColumnIndexOrThrow(cursor, "numberOfImages")
                val columnIndexOrThrow5 = getColumnIndexOrThrow(cursor, "name")
                val columnIndexOrThrow6 = getColumnIndexOrThrow(cursor, "description")
                val columnIndexOrThrow7 = getColumnIndexOrThrow(cursor, "minimumQuantity")
                val columnIndexOrThrow8 = getColumnIndexOrThrow(cursor, "maximumQuantity")
                val columnIndexOrThrow9 = getColumnIndexOrThrow(cursor, "startQuantity")
                val columnIndexOrThrow10 = getColumnIndexOrThrow(cursor, "buyButtonText")
                val columnIndexOrThrow11 = getColumnIndexOrThrow(cursor, "currency")
                val columnIndexOrThrow12 = getColumnIndexOrThrow(cursor, "price")
                val columnIndexOrThrow13 = getColumnIndexOrThrow(cursor, "tax")
                val columnIndexOrThrow14 = getColumnIndexOrThrow(cursor, "priceInclTax")
                val columnIndexOrThrow15 = getColumnIndexOrThrow(cursor, "paymentOptions")
                // Maps each product uuid to an initially empty list, which is read after
                // `dao.fetchRelations(relationMap)` has run.
                val relationMap = ArrayMap<String, ArrayList<Any>>(0)

                // Collect the product uuids so that their related rows can be loaded in one pass
                while (cursor.moveToNext()) {
                    val key = if (cursor.isNull(columnIndexOrThrow)) {
                        null
                    } else {
                        cursor.getString(columnIndexOrThrow)
                    }
                    // Duplicate uuids share one list, and a row with a null uuid adds no key.
                    if (key != null && !relationMap.containsKey(key)) {
                        val arrayList = ArrayList<Any>()
                        relationMap.put(key, arrayList)
                    }
                }
                // Rewinds to before the first row so the same cursor can be read a second time
                // after the key pass.
                cursor.moveToPosition(-1)
                dao.fetchRelations(relationMap)

                // Only the first row becomes a `Product`; any further rows with the same uuid are
                // ignored.
                if (cursor.moveToFirst()) {
                    val isNull = cursor.isNull(columnIndexOrThrow)
                    var uuidValue: String? = null
                    if (!isNull) {
                        uuidValue = cursor.getString(columnIndexOrThrow)
                    }
                    // Codes, image count and quantities are read as primitives, so a NULL in these
                    // columns is read as 0 by Android's SQLite cursor.
                    val typeCode = cursor.getLong(columnIndexOrThrow2)
                    val templateCode = cursor.getLong(columnIndexOrThrow3)
                    val numberOfImages = cursor.getInt(columnIndexOrThrow4)
                    val isNull2 = cursor.isNull(columnIndexOrThrow5)
                    var name: String? = null
                    if (!isNull2) {
                        name = cursor.getString(columnIndexOrThrow5)
                    }
                    val isNull3 = cursor.isNull(columnIndexOrThrow6)
                    var description: String? = null
                    if (!isNull3) {
                        description = cursor.getString(columnIndexOrThrow6)
                    }
                    val minimumQuantity = cursor.getInt(columnIndexOrThrow7)
                    val maximumQuantity = cursor.getInt(columnIndexOrThrow8)
                    val startQuantity = cursor.getInt(columnIndexOrThrow9)
                    val isNull4 = cursor.isNull(columnIndexOrThrow10)
                    var buyButtonText: String? = null
                    if (!isNull4) {
                        buyButtonText = cursor.getString(columnIndexOrThrow10)
                    }
                    val isNull5 = cursor.isNull(columnIndexOrThrow11)
                    var currency: String? = null
                    if (!isNull5) {
                        currency = cursor.getString(columnIndexOrThrow11)
                    }
                    // `price`, `tax` and `priceInclTax` are nullable `Int`s, so a NULL column
                    // stays null instead of becoming 0.
                    var price: Int? = null
                    val isNull6 = cursor.isNull(columnIndexOrThrow12)
                    if (!isNull6) {
                        price = cursor.getInt(columnIndexOrThrow12)
                    }
                    var tax: Int? = null
                    val isNull7 = cursor.isNull(columnIndexOrThrow13)
                    if (!isNull7) {
                        tax = cursor.getInt(columnIndexOrThrow13)
                    }
                    var priceInclTax: Int? = null
                    val isNull8 = cursor.isNull(columnIndexOrThrow14)
                    if (!isNull8) {
                        priceInclTax = cursor.getInt(columnIndexOrThrow14)
                    }
                    val isNull9 = cursor.isNull(columnIndexOrThrow15)
                    var paymentOptionsValue: String? = null
                    if (!isNull9) {
                        paymentOptionsValue = cursor.getString(columnIndexOrThrow15)
                    }
                    // The stored payment option text goes through the DAO's converter, which
                    // receives null when the column is NULL.
                    val paymentOptions =
                        dao.paymentOptionsConverter.convert(paymentOptionsValue)

                    val productItem2 = ProductItem(
                        uuidValue, typeCode, templateCode, numberOfImages, name, description,
                        minimumQuantity, maximumQuantity, startQuantity, buyButtonText,
                        currency, price, tax, priceInclTax, paymentOptions
                    )
                    // The uuid is read again to pick the relation list; a null uuid gets a new
                    // empty list instead of a map entry.
                    val key: String?
                    if (cursor.isNull(columnIndexOrThrow)) {
                        key = null
                    } else {
                        key = cursor.getString(columnIndexOrThrow)
                    }
                    val relations = if (key != null) {
                        relationMap.get(key)
                    } else {
                        ArrayList<Any>()
                    }
                    val stored = Product()
                    stored.item = productItem2
                    stored.relations = relations
                    existing = stored
                } else {
                    existing = null
                }
                // The read transaction is marked successful before the cursor closes;
                // `endTransaction` in the outer `finally` then finishes it.
                roomDatabase.setTransactionSuccessful()
            } finally {
                cursor.close()
                r3.release()
            }
        } finally {
            roomDatabase.endTransaction()
        }
        val roomDatabase2 = dao.database
        if (existing != null) {
            // The comparison uses `Product.equals`, so whether an unchanged product skips the
            // update depends on how `Product` defines equality.
            if (existing != product) {
                roomDatabase2.beginTransaction()
                try {
                    // If `update` or `insert` throws, `endTransaction` rolls that write back, the
                    // exception propagates, and the link step is never reached.
                    dao.update(product)
                    roomDatabase2.setTransactionSuccessful()
                } finally {
                    roomDatabase2.endTransaction()
                }
            }
        } else {
            roomDatabase2.beginTransaction()
            try {
                dao.insert(product)
                roomDatabase2.setTransactionSuccessful()
            } finally {
                roomDatabase2.endTransaction()
            }
        }
        // Checks whether this message and product are already linked; a null value on either side
        // is bound as NULL.
        val r32 = RoomSQLiteQuery.acquire(
            "SELECT * FROM chat_message_x_shop_product WHERE chatMessageUuid = ? AND shopProductUuid = ?",
            2
        )
        if (chatMessageUuid == null) {
            r32.bindNull(1)
        } else {
            r32.bindString(1, chatMessageUuid)
        }
        if (uuid == null) {
            r32.bindNull(2)
        } else {
            r32.bindString(2, uuid)
        }
        val roomDatabase3 = dao.database
        roomDatabase3.assertNotSuspendingTransaction()
        // No in-memory copy is requested, and no transaction is opened for this single lookup.
        val cursor2 = androidx.room.util.query(roomDatabase3, r32, false)
        val link: ChatMessageShopProduct?
        try {
            val chatMessageUuidIndex = getColumnIndexOrThrow(cursor2, "chatMessageUuid")
            val shopProductUuidIndex = getColumnIndexOrThrow(cursor2, "shopProductUuid")
            // Only whether a row exists matters here; the built link is used only in the null
            // check below.
            if (cursor2.moveToFirst()) {
                val linkedChatMessageUuid: String? =
                    if (cursor2.isNull(chatMessageUuidIndex)) {
                        null
                    } else {
                        cursor2.getString(chatMessageUuidIndex)
                    }
                val linkedProductUuid = if (cursor2.isNull(shopProductUuidIndex)) {
                    null
                } else {
                    cursor2.getString(shopProductUuidIndex)
                }
                link = ChatMessageShopProduct(linkedChatMessageUuid, linkedProductUuid)
            } else {
                link = null
            }
        } finally {
            cursor2.close()
            r32.release()
        }
        // The link is inserted only when the lookup found none, so repeated runs for an already
        // linked pair add no second row.
        if (link == null) {
            val chatMessageShopProduct = ChatMessageShopProduct(chatMessageUuid, uuid)
            val roomDatabase4 = dao.database
            roomDatabase4.assertNotSuspendingTransaction()
            roomDatabase4.beginTransaction()
            try {
                dao.linkDao.insert(chatMessageShopProduct)
                roomDatabase4.setTransactionSuccessful()
            } finally {
                roomDatabase4.endTransaction()
            }
        }
    }
}
