package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Participant

/**
 * The ResultDao that EventDatabase_Impl creates lazily through DaoProvider index 12. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ResultDao_Impl(override val database: RoomDatabase) : ResultDao {
    private val participants = JsonTable<Participant>(database, "participant", Participant::class.java)

    override fun participantLive(id: Long): LiveData<Participant?> = participants.liveOne("WHERE `id` = ?", id)

    override suspend fun participant(id: Long): Participant? =
        CoroutinesRoom.execute(database, false, Callable { participants.queryOne("WHERE `id` = ?", id) })

    override fun participantsOfRace(raceId: Long): LiveData<List<Participant>> =
        participants.live("WHERE `race_id` = ?", raceId)

    override suspend fun insertParticipants(participants: List<Participant>) {
        CoroutinesRoom.execute(database, true, Callable {
            this.participants.upsert(participants.map { it to mapOf("id" to it.id, "race_id" to it.raceId) })
        })
    }
}
