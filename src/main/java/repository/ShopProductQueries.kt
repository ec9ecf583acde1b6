/*
 * Finds a chat message's shop product with a raw Room query that joins shop_product to the
 * chat_message_x_shop_product link table and maps the row into a ProductItem;
 * ChatRepository.messageState calls it on the query executor.
 */
package repository

import androidx.room.RoomSQLiteQuery
import app.dao.PaymentOptionsConverter
import app.dao.ShopProductDao
import app.entity.ProductItem
import database.long
import database.longOrNull
import database.readRows
import database.text

/** The shop product that chat message [uuid] shows, null when it shows none. */
fun ShopProductDao.findByChatMessageUuid(uuid: String): ProductItem? {
    // The 1 is the number of ? placeholders; LIMIT 1 keeps a single product when a message links
    // several.
    val query = RoomSQLiteQuery.acquire(
        "SELECT p.* FROM shop_product p JOIN chat_message_x_shop_product x ON x.shopProductUuid = p.uuid" +
            " WHERE x.chatMessageUuid = ? LIMIT 1", 1,
    )
    query.bindString(1, uuid)
    // No link row gives an empty list, so firstOrNull returns null; price, tax and priceInclTax
    // stay null when their columns are.
    return database.readRows(query) { c ->
        ProductItem(
            c.text("uuid"), c.long("typeCode"), c.long("templateCode"), c.long("numberOfImages").toInt(),
            c.text("name"), c.text("description"), c.long("minimumQuantity").toInt(),
            c.long("maximumQuantity").toInt(), c.long("startQuantity").toInt(), c.text("buyButtonText"),
            c.text("currency"), c.longOrNull("price")?.toInt(), c.longOrNull("tax")?.toInt(),
            c.longOrNull("priceInclTax")?.toInt(), PaymentOptionsConverter.convert(c.text("paymentOptions")),
        )
    }.firstOrNull()
}
