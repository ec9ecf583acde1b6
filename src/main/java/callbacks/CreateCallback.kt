package callbacks

import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import nu.veldezo.event_core.data.db.EventDatabase_Impl

/**
 * The open-helper delegate of [database]: it creates, drops and checks the schema of
 * "database_event.db" and passes the open database to EventDatabase_Impl.
 *
 * Each table that a query in the tree reads has the columns of the row it reads; the other tables
 * have only their key until a DAO query needs more. A schema change needs a new [VERSION] and a new
 * identity hash in EventDatabase_Impl.createOpenHelper, or installed databases keep the old one.
 */
class CreateCallback(private val database: EventDatabase_Impl) : RoomOpenHelper.Delegate(VERSION) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        for ((table, columns) in TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `$table` (${columns.joinToString(", ")})")
        }
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES.keys) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        database.openCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.openCallbacks?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onDatabaseOpened(db)
        database.openCallbacks?.forEach { it.onOpen(db) }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Valid when every table exists with at least the columns listed in [TABLES]; otherwise the
     * message names the first table that differs.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for ((table, columns) in TABLES) {
            val expected = columns.map { it.substringAfter('`').substringBefore('`') }.filter { it.isNotEmpty() }.toSet()
            val found = TableInfo.read(db, table).columns.keys
            if (!found.containsAll(expected)) {
                return RoomOpenHelper.ValidationResult(false, "$table(EventDatabase).\n Expected columns:\n$expected\n Found:\n$found")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        const val VERSION = 3

        /** Must equal the identity hash that EventDatabase_Impl.createOpenHelper passes. */
        const val IDENTITY_HASH = "1fe6bdcad22edd186a382ab8098de6a7"

        private const val KEY = "`id` INTEGER NOT NULL"
        private const val PRIMARY_KEY = "PRIMARY KEY(`id`)"
        private const val JSON = "`json` TEXT NOT NULL"

        /**
         * Table name to column definitions, in the order of EventDatabase_Impl's table list.
         * Values that are not numbers or text (dates, enums, lists, nested objects) are stored as
         * TEXT through the type converters.
         */
        val TABLES: Map<String, List<String>> = linkedMapOf(
            // Cached models (EventRepository, FeedRepository, ...) keep their JSON in `json`; `id` is
            // the model's id, or for a per-event or per-race cache the event or race id.
            "event" to listOf(KEY, JSON, PRIMARY_KEY),
            "timeline" to listOf(KEY, JSON, PRIMARY_KEY),
            // "SELECT * FROM live_passing WHERE race_id = ?" (RaceLiveFunction); a row is one
            // LivePassing of a race.
            "live_passing" to listOf(
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "`race_id` INTEGER NOT NULL",
                "`participant` TEXT NOT NULL", "`timing_loop` TEXT NOT NULL",
            ),
            // "SELECT * FROM race ORDER BY distance DESC" (LoadRankingRaces); a row is one Race.
            "race" to listOf(
                KEY, "`name` TEXT NOT NULL", "`date` TEXT", "`startTime` TEXT NOT NULL", "`finishTime` TEXT",
                "`state` TEXT NOT NULL", "`sport` TEXT NOT NULL", "`startType` TEXT", "`distance` REAL NOT NULL",
                "`averageSpeed` REAL NOT NULL", "`timingLoops` TEXT NOT NULL", "`trackingMode` TEXT NOT NULL",
                "`gpsTrackingEnabled` INTEGER NOT NULL", "`categories` TEXT NOT NULL", "`stats` TEXT NOT NULL",
                "`points` TEXT NOT NULL", PRIMARY_KEY,
            ),
            "participant" to listOf(KEY, "`race_id` INTEGER NOT NULL", JSON, PRIMARY_KEY),
            "participant_splits" to listOf(KEY, JSON, PRIMARY_KEY),
            // "SELECT * FROM participant_mellarel_stats WHERE participantId=? LIMIT 1"
            // (ParticipantDetailFlows); stats holds the participant's MellaRelStatsItem list.
            "participant_mellarel_stats" to listOf(
                "`participantId` INTEGER NOT NULL", "`stats` TEXT NOT NULL", "PRIMARY KEY(`participantId`)",
            ),
            // "SELECT * FROM ranking_filter WHERE rankingId = ? LIMIT 1" (RefreshRanking); filters
            // holds RankingFilter.filters.
            "ranking_filter" to listOf(
                "`rankingId` INTEGER NOT NULL", "`filters` TEXT NOT NULL", "PRIMARY KEY(`rankingId`)",
            ),
            "timetable_cache" to listOf(KEY, JSON, PRIMARY_KEY),
            "contact_info" to listOf(KEY, JSON, PRIMARY_KEY),
            "sponsor_category" to listOf(KEY, PRIMARY_KEY),
            "profile" to listOf(KEY, JSON, PRIMARY_KEY),
            "notifications_cache" to listOf(KEY, PRIMARY_KEY),
            "ranking" to listOf(KEY, PRIMARY_KEY),
            "rankings_cache" to listOf(KEY, PRIMARY_KEY),
            "poi_cache" to listOf(KEY, JSON, PRIMARY_KEY),
            "events_overview" to listOf(KEY, PRIMARY_KEY),
            "favourite_events_cache" to listOf(KEY, "`position` INTEGER NOT NULL", JSON, PRIMARY_KEY),
            "event_filter" to listOf(KEY, JSON, PRIMARY_KEY),
            // "SELECT * FROM article WHERE id=? LIMIT 1" (DalbeRioViewModel); a row is one Article.
            "article" to listOf(
                KEY, "`type` TEXT NOT NULL", "`title` TEXT", "`subtitle` TEXT", "`body` TEXT", "`imageUrl` TEXT",
                "`publishedAt` TEXT", "`buttonText` TEXT", "`buttonUrl` TEXT", "`isHighlighted` INTEGER NOT NULL",
                PRIMARY_KEY,
            ),
            "list_shortcuts_cache" to listOf(KEY, JSON, PRIMARY_KEY),
            // "SELECT * FROM shortcuts WHERE id=? LIMIT 1" (ShortcutViewModel2); a row is one Shortcut.
            "shortcuts" to listOf(
                KEY, "`title` TEXT", "`content` TEXT", "`buttonText` TEXT", "`buttonUrl` TEXT", PRIMARY_KEY,
            ),
            "anonymous_settings" to listOf(KEY, PRIMARY_KEY),
            // "SELECT * FROM gps_live_tracking_session ORDER BY id DESC LIMIT 1" (MapDao); a row is one
            // GpsSession, the latest row the active one.
            "gps_live_tracking_session" to listOf(
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "`raceId` INTEGER NOT NULL",
                "`participantId` INTEGER NOT NULL", "`race` TEXT NOT NULL", "`lastGpsPassing` TEXT NOT NULL",
                "`type` TEXT NOT NULL", "`state` TEXT NOT NULL",
            ),
            "participant_passings" to listOf(KEY, PRIMARY_KEY),
            "weather_day" to listOf(KEY, PRIMARY_KEY),
            "weather_hourly" to listOf(KEY, PRIMARY_KEY),
            "current_weather" to listOf(KEY, PRIMARY_KEY),
            "weather_alerts" to listOf(KEY, PRIMARY_KEY),
        )
    }
}
