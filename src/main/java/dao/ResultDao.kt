package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.Participant

/**
 * Room DAO behind EventDatabase.resultDao(): the cached participants (table participant) of CategoryRepository and LivePassingRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface ResultDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM participant WHERE id = ? LIMIT 1")
    fun participantLive(id: Long): LiveData<Participant?>

    @Query("SELECT json FROM participant WHERE id = ? LIMIT 1")
    suspend fun participant(id: Long): Participant?

    @Query("SELECT json FROM participant WHERE race_id = ?")
    fun participantsOfRace(raceId: Long): LiveData<List<Participant>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertParticipants(participants: List<Participant>)
}
