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

/** Concrete chat database: the tables of [TABLES], each DAO built on first use. */
class ChatDatabase_Impl : ChatDatabase() {

    private val _chatMessageDao = lazy { ChatMessageDao(this) }
    private val _queueItemDao = lazy { QueueItemDao(this) }
    private val _userDao = lazy { UserDao(this) }
    private val _purchasedItemDao = lazy { PurchasedItemDao(this) }
    private val _chatDao = lazy { ChatDao(this) }
    private val _showDao = lazy { ShowDao(this) }

    override fun chatMessageDao(): ChatMessageDao = _chatMessageDao.value
    override fun queueItemDao(): QueueItemDao = _queueItemDao.value
    override fun userDao(): UserDao = _userDao.value
    override fun purchasedItemDao(): PurchasedItemDao = _purchasedItemDao.value
    override fun chatDao(): ChatDao = _chatDao.value
    override fun showDao(): ShowDao = _showDao.value

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), *TABLES.keys.toTypedArray())

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val database = this
        val delegate = object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                for ((table, columns) in TABLES) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (${columns.joinToString(", ")})")
                }
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES.keys) db.execSQL("DROP TABLE IF EXISTS `$table`")
                database.mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                database.mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                database.mDatabase = db
                database.internalInitInvalidationTracker(db)
                database.mCallbacks?.forEach { it.onOpen(db) }
            }
        }
        val openCallback = RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)
        val helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            for (table in TABLES.keys) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    private companion object {
        const val VERSION = 1
        /** A schema change needs a new [VERSION] and a new hash. */
        const val IDENTITY_HASH = "c4a1f3e80b7d29561e0a8f4d3b6c2e97"

        /**
         * Table name to column definitions. Dates are epoch milliseconds, enums their names,
         * booleans 0 or 1.
         */
        val TABLES: Map<String, List<String>> = linkedMapOf(
            "chat_message" to listOf(
                "`uuid` TEXT NOT NULL", "`chatId` INTEGER NOT NULL", "`id` INTEGER NOT NULL", "`type` TEXT",
                "`status` TEXT", "`origin` TEXT", "`senderType` TEXT NOT NULL", "`senderId` INTEGER", "`text` TEXT",
                "`title` TEXT", "`body` TEXT", "`header` TEXT", "`url` TEXT", "`buttonText` TEXT", "`buttonLabel` TEXT",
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
                "`templateId` INTEGER", "`userId` INTEGER", "PRIMARY KEY(`id`)",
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
        )
    }
}
