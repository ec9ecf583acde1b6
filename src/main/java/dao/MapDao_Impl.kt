/*
 * Implements MapDao by hand on gps_live_tracking_session. Both reads go through latestSession,
 * which takes the row with the highest id: the LiveData read re-runs on each change to the table,
 * and the suspend read runs once. insert writes race, lastGpsPassing, type and state as JSON with
 * Rows.converters, and session parses them back with the same classes, so both sides must change
 * together. deleteSessions empties the table.
 */
package dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import java.util.concurrent.Callable
import model.GpsSession
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * The MapDao that EventDatabase_Impl creates lazily through DaoProvider index 6. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class MapDao_Impl(val database: RoomDatabase) : MapDao {
    /**
     * The query runs again whenever the table is invalidated, so after deleteSessions observers
     * receive null.
     */
    override fun activeSession(): LiveData<GpsSession?> =
        database.invalidationTracker.createLiveData(arrayOf("gps_live_tracking_session"), false) { latestSession() }

    override suspend fun findActiveSession(): GpsSession? =
        CoroutinesRoom.execute(database, false, Callable { latestSession() })

    override suspend fun insert(session: GpsSession) {
        CoroutinesRoom.execute(database, true, Callable {
            val c = Rows.converters(database)
            // No id is given, so the table sets the row's id, and latestSession orders by that id.
            Rows.insert(
                database, "gps_live_tracking_session",
                mapOf(
                    "raceId" to session.raceId, "participantId" to session.participantId,
                    "race" to c.toJson(session.race, Race::class.java),
                    "lastGpsPassing" to c.toJson(session.lastGpsPassing, LastGpsPassing::class.java),
                    "type" to c.toJson(session.type, GpsTrackingService.Type::class.java),
                    "state" to c.toJson(session.state, GpsSessionState::class.java),
                ),
            )
        })
    }

    override suspend fun deleteSessions() {
        CoroutinesRoom.execute(database, true, Callable {
            val delete = database.compileStatement("DELETE FROM gps_live_tracking_session")
            // Every stored session is removed in a single statement inside one transaction.
            database.runInTransaction { delete.executeUpdateDelete() }
        })
    }

    private fun latestSession(): GpsSession? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM gps_live_tracking_session ORDER BY id DESC LIMIT 1", 0)
        // cursor is not copied and no cancellation signal is passed.
        val cursor = roomQuery(database, query, false, null)
        try {
            return if (cursor.moveToFirst()) session(cursor) else null
        } finally {
            // The finally closes the cursor and releases the query even when session throws.
            cursor.close()
            query.release()
        }
    }

    /** A row as a GpsSession; race, lastGpsPassing, type and state are JSON text ([Rows.converters]). */
    private fun session(cursor: Cursor): GpsSession {
        val c = Rows.converters(database)
        // Gives null for an SQL NULL, and throws if the column is missing.
        fun text(name: String): String? = getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        // Each JSON column goes through !!, so a row whose fromJson result is null throws instead
        // of yielding a session.
        return GpsSession(
            raceId = cursor.getLong(getColumnIndexOrThrow(cursor, "raceId")),
            participantId = cursor.getLong(getColumnIndexOrThrow(cursor, "participantId")),
            race = c.fromJson<Race>(text("race"), Race::class.java)!!,
            lastGpsPassing = c.fromJson<LastGpsPassing>(text("lastGpsPassing"), LastGpsPassing::class.java)!!,
            type = c.fromJson<GpsTrackingService.Type>(text("type"), GpsTrackingService.Type::class.java)!!,
            state = c.fromJson<GpsSessionState>(text("state"), GpsSessionState::class.java)!!,
        )
    }
}
