/*
 * Keeps one shop_product row per uuid, filled from the product's item through a 15-column binding
 * that insert and update share, plus message-to-product link rows. fetchRelations reads those
 * links back for a set of product uuids and files each into the caller's list for its product.
 * Unlike PublisherDao, insert and update open no transaction of their own.
 */
package app.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.QueryFactory
import app.entity.ChatMessageShopProduct
import app.relation.Product
import database.readRows
import database.text

/**
 * Writes the chat's shop products (table shop_product) and which chat message shows which of them
 * (chat_message_x_shop_product) on [database]. Callers hold the transaction.
 */
class ShopProductDao(@JvmField val database: RoomDatabase) {
    val paymentOptionsConverter = PaymentOptionsConverter

    /**
     * One column list for insert and update, so both bind positions 1 to 15 in the same order.
     */
    private val columns = "`uuid`,`typeCode`,`templateCode`,`numberOfImages`,`name`,`description`,`minimumQuantity`," +
        "`maximumQuantity`,`startQuantity`,`buyButtonText`,`currency`,`price`,`tax`,`priceInclTax`,`paymentOptions`"
    private val insertAdapter = insertAdapter<Product>(
        database, "INSERT OR REPLACE INTO `shop_product` ($columns) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", ::bind,
    )
    /**
     * Splitting columns at commas gives `uuid` = ?,`typeCode` = ?, and so on in that order;
     * position 16 is then the uuid in the WHERE clause.
     */
    private val updateAdapter = handleAdapter<Product>(
        database,
        "UPDATE OR ABORT `shop_product` SET " + columns.split(',').joinToString(",") { "$it = ?" } + " WHERE `uuid` = ?",
    ) { s, product -> bind(s, product); s.bindText(16, product.item.uuid) }

    /** Adds a link of a message to a product; a link already stored stays. */
    val linkDao = insertAdapter<ChatMessageShopProduct>(
        database, "INSERT OR IGNORE INTO `chat_message_x_shop_product` (`chatMessageUuid`,`shopProductUuid`) VALUES (?,?)",
    ) { s, link -> s.bindText(1, link.chatMessageUuid); s.bindText(2, link.shopProductUuid) }

    fun insert(product: Product) = insertAdapter.insert(product)

    fun update(product: Product) = updateAdapter.handle(product)

    /** Adds to each list of [relations] the message links of the product its key names. */
    fun fetchRelations(relations: ArrayMap<String, ArrayList<Any>>) {
        // An empty map returns at once, which also avoids an IN () clause with no placeholders.
        if (relations.isEmpty()) return
        val uuids = relations.keys.toList()
        // One placeholder per key: three product uuids give IN (?,?,?), bound at positions 1 to 3
        // in key order.
        val query = QueryFactory.acquire(
            uuids.size,
            "SELECT * FROM chat_message_x_shop_product WHERE shopProductUuid IN (" + uuids.joinToString(",") { "?" } + ")",
        )
        uuids.forEachIndexed { i, uuid -> query.bindString(i + 1, uuid) }
        // A link whose product uuid is not a key of relations finds no list and is dropped.
        database.readRows(query) { c -> ChatMessageShopProduct(c.text("chatMessageUuid"), c.text("shopProductUuid")) }
            .forEach { link -> relations[link.shopProductUuid]?.add(link) }
    }

    private fun bind(s: SupportSQLiteStatement, product: Product) {
        val item = product.item
        s.bindText(1, item.uuid)
        s.bindLong(2, item.typeCode)
        s.bindLong(3, item.templateCode)
        s.bindLong(4, item.numberOfImages.toLong())
        s.bindText(5, item.name)
        s.bindText(6, item.description)
        s.bindLong(7, item.minimumQuantity.toLong())
        s.bindLong(8, item.maximumQuantity.toLong())
        s.bindLong(9, item.startQuantity.toLong())
        s.bindText(10, item.buyButtonText)
        s.bindText(11, item.currency)
        // Missing price, tax or price including tax bind NULL.
        s.bindLong(12, item.price?.toLong())
        s.bindLong(13, item.tax?.toLong())
        s.bindLong(14, item.priceInclTax?.toLong())
        // The payment option codes go in as one comma-joined text; a null list binds NULL.
        s.bindText(15, PaymentOptionsConverter.revert(item.paymentOptions))
    }
}

/** Stores a product's payment option codes as one text, separated by commas. */
object PaymentOptionsConverter {
    /**
     * Empty parts are dropped: "a,,b" reads back as [a, b], and an empty text as an empty list.
     */
    fun convert(value: String?): List<String>? = value?.split(',')?.filter { it.isNotEmpty() }

    fun revert(options: List<String>?): String? = options?.joinToString(",")
}
