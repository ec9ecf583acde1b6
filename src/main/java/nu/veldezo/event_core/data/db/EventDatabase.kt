/*
 * Declares the Room database for event data as a set of DAO accessors, with no state of its own.
 * EventDatabase_Impl supplies every accessor, so callers obtain each DAO through these methods and
 * never construct one themselves.
 */
package nu.veldezo.event_core.data.db

import androidx.room.RoomDatabase

import dao.AlertDao
import dao.ArticleDao
import dao.ArticleDao2
import dao.CategoryDao
import dao.CheckpointDao
import dao.ClassDao
import dao.FeedDao
import dao.ImageDao
import dao.LocationDao
import dao.MapDao
import dao.NotificationDao
import dao.OverlayDao
import dao.ParticipantDao
import dao.PassingDao
import dao.RaceDao
import dao.ResultDao
import dao.RouteDao
import dao.SettingsDao
import dao.SplitDao
import dao.SportDao
import dao.StatusDao
import dao.TagDao
import dao.TimingDao
import dao.TrackDao
import dao.VideoDao
import dao.WeatherDao

/**
 * The class is abstract so that EventDatabase_Impl can add the open helper, the invalidation
 * tracker and the DAO instances it builds on demand.
 */
abstract class EventDatabase : RoomDatabase() {
    abstract fun raceDao(): RaceDao
    abstract fun feedDao(): FeedDao
    abstract fun resultDao(): ResultDao
    abstract fun timingDao(): TimingDao
    abstract fun statusDao(): StatusDao
    abstract fun categoryDao(): CategoryDao
    abstract fun locationDao(): LocationDao
    abstract fun sportDao(): SportDao
    abstract fun overlayDao(): OverlayDao
    abstract fun videoDao(): VideoDao
    abstract fun articleDao(): ArticleDao
    abstract fun imageDao(): ImageDao
    abstract fun settingsDao(): SettingsDao
    abstract fun routeDao(): RouteDao
    abstract fun tagDao(): TagDao
    abstract fun alertDao(): AlertDao
    abstract fun trackDao(): TrackDao
    abstract fun classDao(): ClassDao
    /**
     * articleDao2 returns a different DAO type from articleDao, and the two cannot be used in
     * place of each other.
     */
    abstract fun articleDao2(): ArticleDao2
    abstract fun participantDao(): ParticipantDao
    abstract fun splitDao(): SplitDao
    abstract fun notificationDao(): NotificationDao
    abstract fun checkpointDao(): CheckpointDao
    abstract fun passingDao(): PassingDao
    abstract fun mapDao(): MapDao
    abstract fun weatherDao(): WeatherDao
}
