/*
 * Room wiring for the account database. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops and opens the single user table and forwards each event to the registered
 * callbacks. The configuration's helper factory then wraps that delegate in the actual SQLite
 * helper. The DAO is built lazily and reused, and the invalidation tracker watches the user table.
 */
package nu.veldezo.sportid.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.sportid.db.SportIdDao

/** Concrete account database: one table, "user", and its DAO. */
class SportIdDatabase_Impl : SportIdDatabase() {

    /**
     * Kotlin's lazy is synchronized by default, so the DAO is created once even under concurrent
     * first calls.
     */
    private val _sportIdDao: Lazy<SportIdDao> = lazy { SportIdDao(this) }

    override fun sportIdDao(): SportIdDao = _sportIdDao.value

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "user")

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val database = this
        val delegate = object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The user table comes first, then Room's master table and its identity hash row,
                // which RoomOpenHelper checks on later opens.
                db.execSQL(SportIdDao.CREATE_TABLE)
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `user`")
                // Callbacks hear of the destructive migration only after the table is gone.
                database.mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                database.mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the tracker is initialised and before callbacks run, so
                // both see an open database.
                database.mDatabase = db
                database.internalInitInvalidationTracker(db)
                database.mCallbacks?.forEach { it.onOpen(db) }
            }
        }
        // The same hash is passed as both the current and the legacy identity hash.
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
            // The DELETE runs in a transaction, and finally ends it whether or not it succeeded.
            beginTransaction()
            db.execSQL("DELETE FROM `user`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    private companion object {
        const val VERSION = 1
        const val IDENTITY_HASH = "5a1e7c0f3b9d4e2a8c6f1b0d9e7a3c51"
    }
}
