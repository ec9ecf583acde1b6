package nu.veldezo.sportid.data.db

import androidx.room.RoomDatabase
import app.sportid.db.SportIdDao

/** The account store on the device: the signed-in user. SportIdDatabase_Impl backs it. */
abstract class SportIdDatabase : RoomDatabase() {
    abstract fun sportIdDao(): SportIdDao

    companion object {
        const val NAME = "database_sport_id.db"
    }
}
