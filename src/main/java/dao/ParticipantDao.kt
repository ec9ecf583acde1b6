package dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.ContactInfo

/**
 * Room DAO behind EventDatabase.participantDao(): the contact details of each event (table contact_info, keyed by event id) of ContactRepository. Models that are not
 * stored column by column are kept as JSON (database.JsonTable).
 */
interface ParticipantDao {
    /** The database the queries run on; callers that build their own queries pass it to Room. */
    val database: RoomDatabase

    @Query("SELECT json FROM contact_info WHERE id = ? LIMIT 1")
    fun contact(eventId: Long): LiveData<ContactInfo?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(eventId: Long, contact: ContactInfo)
}
