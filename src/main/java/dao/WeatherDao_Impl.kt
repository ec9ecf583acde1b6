package dao

import androidx.room.RoomDatabase

/**
 * The WeatherDao that EventDatabase_Impl creates lazily through DaoProvider index 3. [database] is
 * the database it runs its queries on; callers pass it to the Room query helpers.
 */
class WeatherDao_Impl(val database: RoomDatabase) : WeatherDao
