package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Profile

/**
 * The SportDao that EventDatabase_Impl creates lazily through DaoProvider index 18. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class SportDao_Impl(override val database: RoomDatabase) : SportDao {
    private val profiles = JsonTable<Profile>(database, "profile", Profile::class.java)

    override fun profile(): LiveData<Profile?> = profiles.liveOne("")

    override suspend fun findProfile(): Profile? = CoroutinesRoom.execute(database, false, Callable { profiles.queryOne("") })

    override suspend fun deleteProfile() {
        CoroutinesRoom.execute(database, true, Callable { profiles.delete("") })
    }

    override suspend fun insertProfile(profile: Profile) {
        // One transaction: an observer never reads the table between the delete and the insert.
        CoroutinesRoom.execute(database, true, Callable {
            database.runInTransaction(Runnable {
                profiles.delete("")
                profiles.upsert(listOf(profile to mapOf("id" to profile.id)))
            })
        })
    }
}
