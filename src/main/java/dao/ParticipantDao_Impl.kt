package dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import database.JsonTable
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.ContactInfo

/**
 * The ParticipantDao that EventDatabase_Impl creates lazily through DaoProvider index 17. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ParticipantDao_Impl(override val database: RoomDatabase) : ParticipantDao {
    private val contacts = JsonTable<ContactInfo>(database, "contact_info", ContactInfo::class.java)

    override fun contact(eventId: Long): LiveData<ContactInfo?> = contacts.liveOne("WHERE `id` = ?", eventId)

    override suspend fun insertContact(eventId: Long, contact: ContactInfo) {
        CoroutinesRoom.execute(database, true, Callable { contacts.upsert(listOf(contact to mapOf("id" to eventId))) })
    }
}
