/*
 * Maps a small integer to one of the generated DAO implementations and constructs that DAO on the
 * Room database passed in. Each DaoProvider is a function object, so a caller can hand it to a
 * lazy initializer and the DAO is built only when it is first needed.
 */
package database

import androidx.room.RoomDatabase
import dao.AlertDao_Impl
import dao.ArticleDao2_Impl
import dao.ArticleDao_Impl
import dao.CategoryDao_Impl
import dao.CheckpointDao_Impl
import dao.ClassDao_Impl
import dao.FeedDao_Impl
import dao.ImageDao_Impl
import dao.LocationDao_Impl
import dao.MapDao_Impl
import dao.NotificationDao_Impl
import dao.OverlayDao_Impl
import dao.ParticipantDao_Impl
import dao.PassingDao_Impl
import dao.RaceDao_Impl
import dao.ResultDao_Impl
import dao.RouteDao_Impl
import dao.SettingsDao_Impl
import dao.SplitDao_Impl
import dao.SportDao_Impl
import dao.StatusDao_Impl
import dao.TagDao_Impl
import dao.TimingDao_Impl
import dao.TrackDao_Impl
import dao.VideoDao_Impl
import dao.WeatherDao_Impl

/**
 * Initializer of one lazy DAO field of EventDatabase_Impl: [index] selects the DAO implementation,
 * which is built on [db]. The numbers must match the ones EventDatabase_Impl passes.
 */
class DaoProvider(private val db: RoomDatabase, private val index: Int) : () -> Any {
    /**
     * Each call builds a fresh DAO on db and nothing is cached here, so any reuse depends on the
     * caller invoking it once, for example from a lazy field. Index 12 yields a ResultDao_Impl.
     * Any value outside 0 to 25, such as 26 or -1, reaches else and throws an AssertionError
     * carrying that index.
     */
    override fun invoke(): Any = when (index) {
        0 -> SplitDao_Impl(db)
        1 -> ArticleDao2_Impl(db)
        2 -> TagDao_Impl(db)
        3 -> WeatherDao_Impl(db)
        4 -> SettingsDao_Impl(db)
        5 -> ClassDao_Impl(db)
        6 -> MapDao_Impl(db)
        7 -> StatusDao_Impl(db)
        8 -> TrackDao_Impl(db)
        9 -> RaceDao_Impl(db)
        10 -> OverlayDao_Impl(db)
        11 -> RouteDao_Impl(db)
        12 -> ResultDao_Impl(db)
        13 -> CategoryDao_Impl(db)
        14 -> TimingDao_Impl(db)
        15 -> VideoDao_Impl(db)
        16 -> AlertDao_Impl(db)
        17 -> ParticipantDao_Impl(db)
        18 -> SportDao_Impl(db)
        19 -> FeedDao_Impl(db)
        20 -> ImageDao_Impl(db)
        21 -> ArticleDao_Impl(db)
        22 -> LocationDao_Impl(db)
        23 -> CheckpointDao_Impl(db)
        24 -> PassingDao_Impl(db)
        25 -> NotificationDao_Impl(db)
        else -> throw AssertionError(index)
    }
}
