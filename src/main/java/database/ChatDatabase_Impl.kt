/*
 * Builds the chat database by hand from the TABLES map, which is the single source of its schema.
 * The map drives table creation, table dropping, clearing, and the table names the invalidation
 * tracker watches. Each DAO is built from this database on its first accessor call. RoomOpenHelper
 * checks VERSION and IDENTITY_HASH against the file on open. With ChatDatabase.get's destructive
 * fallback and no migrations, a change there drops the tables and recreates them from TABLES, so a
 * schema change needs both constants updated.
 */
package database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.ChatDao
import dao.ChatMessageDao
import dao.PurchasedItemDao
import dao.QueueItemDao
import dao.ShowDao
import dao.UserDao
import app.dao.InvitationDao
import app.dao.PublisherDao
import app.dao.ShopProductDao
import app.data.PurchaseDao
import app.data.RecordDao

/** Concrete chat database: the tables of [TABLES], each DAO built on first use. */
class ChatDatabase_Impl : ChatDatabase() {

    /**
     * `lazy` is synchronized by default, so threads that race on the first call still share one
     * DAO instance per database.
     */
    private val _chatMessageDao = lazy { ChatMessageDao(this) }
    private val _queueItemDao = lazy { QueueItemDao(this) }
    private val _userDao = lazy { UserDao(this) }
    private val _purchasedItemDao = lazy { PurchasedItemDao(this) }
    private val _chatDao = lazy { ChatDao(this) }
    private val _showDao = lazy { ShowDao(this) }
    private val _invitationDao = lazy { InvitationDao(this) }
    private val _publisherDao = lazy { PublisherDao(this) }
    private val _shopProductDao = lazy { ShopProductDao(this) }
    private val _purchaseDao = lazy { PurchaseDao(this) }
    private val _recordDao = lazy { RecordDao(this) }
    private val _surveyDao = lazy { dao.SurveyDao(this) }

    override fun chatMessageDao(): ChatMessageDao = _chatMessageDao.value
    override fun queueItemDao(): QueueItemDao = _queueItemDao.value
    override fun userDao(): UserDao = _userDao.value
    override fun purchasedItemDao(): PurchasedItemDao = _purchasedItemDao.value
    override fun chatDao(): ChatDao = _chatDao.value
    override fun showDao(): ShowDao = _showDao.value
    override fun invitationDao(): InvitationDao = _invitationDao.value
    override fun publisherDao(): PublisherDao = _publisherDao.value
    override fun shopProductDao(): ShopProductDao = _shopProductDao.value
    override fun purchaseDao(): PurchaseDao = _purchaseDao.value
    override fun recordDao(): RecordDao = _recordDao.value
    override fun surveyDao(): dao.SurveyDao = _surveyDao.value

    /**
     * There are no shadow tables or views. Only tables named here can be observed, which includes
     * user and chat_x_user for UserDao.getUsersInChat, so a new table must be added to TABLES to
     * be watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), *TABLES.keys.toTypedArray())

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val database = this
        val delegate = object : RoomOpenHelper.Delegate(VERSION) {
            // A LinkedHashMap keeps its insertion order, so tables are created in the order
            // written. For example, chat_x_user becomes "CREATE TABLE IF NOT EXISTS `chat_x_user`
            // (`chatId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`chatId`,
            // `userId`))".
            override fun createAllTables(db: SupportSQLiteDatabase) {
                for ((table, columns) in TABLES) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (${columns.joinToString(", ")})")
                }
                // Room's master table records IDENTITY_HASH so that later opens can tell whether
                // the file's schema matches this code.
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            // RoomOpenHelper calls this when the version changes and destructive migration is
            // allowed. Every table in TABLES is dropped, and the callbacks learn that the data is
            // gone before the tables are created again.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES.keys) db.execSQL("DROP TABLE IF EXISTS `$table`")
                database.mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                database.mCallbacks?.forEach { it.onCreate(db) }
            }

            // mDatabase must be set before the tracker is initialised, and user callbacks run last
            // so they see a database whose change tracking is already in place.
            override fun onOpen(db: SupportSQLiteDatabase) {
                database.mDatabase = db
                database.internalInitInvalidationTracker(db)
                database.mCallbacks?.forEach { it.onOpen(db) }
            }
        }
        // The same hash is passed as both the current and the legacy identity, so a file whose
        // stored hash differs from it is treated as a different schema.
        val openCallback = RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)
        val helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        // The configured factory creates the helper for the file named in the configuration; that
        // file is the database's NAME when it is built through ChatDatabase.get.
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    /**
     * This empties every table in TABLES but keeps the tables themselves. All the deletes share
     * one transaction, so a failure part-way leaves every row in place.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            for (table in TABLES.keys) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // A full WAL checkpoint moves the deletions into the main file before VACUUM shrinks
            // it. The cursor is closed at once because its rows are not needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so when this is called within an outer
            // transaction the nested begin/end leaves that transaction open and the VACUUM is
            // skipped.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    private companion object {
        /**
         * No migrations are given, and ChatDatabase.get allows destructive fallback, so raising
         * this value wipes an existing file's rows on its next open.
         */
        const val VERSION = 3
        /** A schema change needs a new [VERSION] and a new hash. */
        const val IDENTITY_HASH = "c6160ecdec567887497e66b9591d3123"

        /**
         * Table name to column definitions. Dates are epoch milliseconds, enums their names,
         * booleans 0 or 1.
         */
        val TABLES: Map<String, List<String>> = linkedMapOf(
            "chat_message" to listOf(
                "`uuid` TEXT NOT NULL", "`chatId` INTEGER NOT NULL", "`id` INTEGER NOT NULL", "`type` TEXT",
                "`status` TEXT", "`origin` TEXT", "`senderType` TEXT NOT NULL", "`senderId` INTEGER", "`text` TEXT",
                "`title` TEXT", "`body` TEXT", "`header` TEXT", "`url` TEXT", "`buttonText` TEXT", "`buttonLabel` TEXT", "`detailContent` TEXT",
                "`textOne` TEXT", "`textTwo` TEXT", "`textThree` TEXT", "`textFour` TEXT", "`conditionJson` TEXT",
                "`carouselName` TEXT", "`scrollKey` TEXT", "`backgroundColor` TEXT", "`textColor` TEXT",
                "`imageWidth` INTEGER NOT NULL", "`imageHeight` INTEGER NOT NULL", "`messageTime` INTEGER NOT NULL",
                "`updatedAt` INTEGER", "`sticky` INTEGER NOT NULL", "`sortOrder` INTEGER NOT NULL", "PRIMARY KEY(`uuid`)",
            ),
            "queue_item" to listOf(
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "`type` TEXT NOT NULL", "`status` TEXT NOT NULL",
                "`chatId` INTEGER", "`message` TEXT", "`uuid` TEXT NOT NULL", "`chatMessageUuid` TEXT",
                "`createdAt` INTEGER NOT NULL",
            ),
            "user" to listOf(
                "`id` INTEGER NOT NULL", "`publicId` TEXT", "`name` TEXT NOT NULL", "`avatarUrl` TEXT",
                "`pendingSync` INTEGER NOT NULL", "PRIMARY KEY(`id`)",
            ),
            // Which users take part in which chat.
            "chat_x_user" to listOf("`chatId` INTEGER NOT NULL", "`userId` INTEGER NOT NULL", "PRIMARY KEY(`chatId`, `userId`)"),
            "purchased_item" to listOf(
                "`id` INTEGER NOT NULL", "`purchasedItemCollectionUuid` TEXT NOT NULL", "`name` TEXT", "`description` TEXT",
                "`scanCode` TEXT", "`humanReadableCode` TEXT", "`quantity` INTEGER", "`quantityUnit` TEXT",
                "`templateId` INTEGER", "`userId` INTEGER", "`imageUrl` TEXT", "PRIMARY KEY(`id`)",
            ),
            "purchased_item_property" to listOf(
                "`purchasedItemId` INTEGER NOT NULL", "`position` INTEGER NOT NULL", "`section` TEXT", "`name` TEXT",
                "`value` TEXT", "PRIMARY KEY(`purchasedItemId`, `position`)",
            ),
            // Which purchased-item collections a chat message shows.
            "chat_message_x_purchased_item_collection" to listOf(
                "`chatMessageUuid` TEXT NOT NULL", "`purchasedItemCollectionUuid` TEXT NOT NULL",
                "PRIMARY KEY(`chatMessageUuid`, `purchasedItemCollectionUuid`)",
            ),
            "chat" to listOf(
                "`id` INTEGER NOT NULL", "`showId` INTEGER", "`ownerId` INTEGER", "`typeId` INTEGER", "`name` TEXT",
                "`groups` TEXT NOT NULL", "PRIMARY KEY(`id`)",
            ),
            "show" to listOf(
                "`id` INTEGER NOT NULL", "`name` TEXT NOT NULL", "`venueName` TEXT NOT NULL", "`date` INTEGER NOT NULL",
                "`timeZone` TEXT NOT NULL", "`backgroundColor` INTEGER", "PRIMARY KEY(`id`)",
            ),
            "invitation" to listOf(
                "`id` INTEGER NOT NULL", "`chatId` INTEGER NOT NULL", "`showId` INTEGER NOT NULL",
                "`invitedByUserId` INTEGER NOT NULL", "`purchasedItemCollectionUuid` TEXT", "PRIMARY KEY(`id`)",
            ),
            "publisher" to listOf("`id` INTEGER NOT NULL", "`uuid` TEXT", "`name` TEXT", "`privacyUrl` TEXT", "PRIMARY KEY(`id`)"),
            "shop_product" to listOf(
                "`uuid` TEXT NOT NULL", "`typeCode` INTEGER NOT NULL", "`templateCode` INTEGER NOT NULL",
                "`numberOfImages` INTEGER NOT NULL", "`name` TEXT", "`description` TEXT", "`minimumQuantity` INTEGER NOT NULL",
                "`maximumQuantity` INTEGER NOT NULL", "`startQuantity` INTEGER NOT NULL", "`buyButtonText` TEXT",
                "`currency` TEXT", "`price` INTEGER", "`tax` INTEGER", "`priceInclTax` INTEGER", "`paymentOptions` TEXT",
                "PRIMARY KEY(`uuid`)",
            ),
            // Which shop products a chat message shows.
            "chat_message_x_shop_product" to listOf(
                "`chatMessageUuid` TEXT NOT NULL", "`shopProductUuid` TEXT NOT NULL", "PRIMARY KEY(`chatMessageUuid`, `shopProductUuid`)",
            ),
            "purchased_item_collection" to listOf("`uuid` TEXT NOT NULL", "`name` TEXT", "PRIMARY KEY(`uuid`)"),
            // The chats' settings, by the chat's owner and type ids.
            "setting" to listOf(
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "`ownerId` INTEGER", "`typeId` INTEGER",
                "`valueType` TEXT NOT NULL", "`key` TEXT NOT NULL", "`value` TEXT",
            ),
            "survey" to listOf("`id` INTEGER NOT NULL", "`chatMessageUuid` TEXT NOT NULL", "`title` TEXT", "PRIMARY KEY(`id`)"),
            "survey_question" to listOf(
                "`id` INTEGER NOT NULL", "`surveyId` INTEGER NOT NULL", "`name` TEXT NOT NULL", "`type` TEXT",
                "`options` TEXT NOT NULL", "PRIMARY KEY(`id`)",
            ),
            // The app user's answers, sent by the queue (ADD_SURVEY_ANSWERS).
            "survey_answer" to listOf(
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "`surveyQuestionId` INTEGER NOT NULL",
                "`chatId` INTEGER NOT NULL", "`valueInt` INTEGER", "`valueString` TEXT",
            ),
        )
    }
}
