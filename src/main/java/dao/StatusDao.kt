package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.squareup.moshi.Types
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Split

/**
 * Room DAO behind EventDatabase.statusDao(): the live passings of each race (live_passing), the laps of each participant (participant_splits, keyed by participant id) and the mellarel stats (participant_mellarel_stats) of LivePassingRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface StatusDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    /** The database again, under the name some callers read. */
    val db: RoomDatabase
        get() = database

    /** Replaces the live passings of [raceId] with [passings]. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceLivePassings(raceId: Long, passings: List<LivePassing>)

    /** The stored live passings of [raceId]; re-run whenever live_passing changes. */
    @Query("SELECT * FROM live_passing WHERE race_id = ?")
    fun livePassings(raceId: Long): LiveData<List<LivePassing>>

    @Query("SELECT json FROM participant_splits WHERE id = ? LIMIT 1")
    fun laps(participantId: Long): LiveData<List<Split>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLaps(participantId: Long, laps: List<Split>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMellarelStats(participantId: Long, stats: List<MellaRelStatsItem>)
}
