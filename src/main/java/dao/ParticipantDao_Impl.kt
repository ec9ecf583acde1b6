package dao

import androidx.room.RoomDatabase

/**
 * The ParticipantDao that EventDatabase_Impl creates lazily through DaoProvider index 17. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class ParticipantDao_Impl(val database: RoomDatabase) : ParticipantDao
