/*
 * Provides the concrete Room database behind EventDatabase: it creates the SQLite open helper, the
 * invalidation tracker and each DAO, and it wipes all tables on request. Room calls
 * createOpenHelper and createInvalidationTracker while it builds the database. The open helper
 * hands creation and opening to CreateCallback, which calls back into onDatabaseOpened and reads
 * openCallbacks. Each DAO accessor reads a Lazy field built from DaoProvider and casts the result,
 * so a DAO exists only from its first use. getRequiredTypeConverters tells Room which converter
 * classes each DAO needs, and clearAllTables takes its table list from CreateCallback.TABLES.
 */
package nu.veldezo.event_core.data.db

import androidx.room.RoomOpenHelper

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import callbacks.CreateCallback

import app.user.GenderLookup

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

import database.ConverterFactory
import database.DaoProvider

/**
 * The 26 Lazy fields pass the integers 0 through 25 to DaoProvider, each exactly once. Each
 * accessor casts whatever its field produces, so pairing a field with another DAO's number fails
 * with a ClassCastException on first access.
 */
public class EventDatabase_Impl : EventDatabase() {
  // Each DAO is created on first access
  @JvmField
  val _raceDao: Lazy<Any> = lazy(DaoProvider(this, 9))

  @JvmField
  val _feedDao: Lazy<Any> = lazy(DaoProvider(this, 19))

  @JvmField
  val _resultDao: Lazy<Any> = lazy(DaoProvider(this, 12))

  @JvmField
  val _timingDao: Lazy<Any> = lazy(DaoProvider(this, 14))

  @JvmField
  val _statusDao: Lazy<Any> = lazy(DaoProvider(this, 7))

  @JvmField
  val _categoryDao: Lazy<Any> = lazy(DaoProvider(this, 13))

  @JvmField
  val _locationDao: Lazy<Any> = lazy(DaoProvider(this, 22))

  @JvmField
  val _sportDao: Lazy<Any> = lazy(DaoProvider(this, 18))

  @JvmField
  val _overlayDao: Lazy<Any> = lazy(DaoProvider(this, 10))

  @JvmField
  val _videoDao: Lazy<Any> = lazy(DaoProvider(this, 15))

  @JvmField
  val _articleDao: Lazy<Any> = lazy(DaoProvider(this, 21))

  @JvmField
  val _imageDao: Lazy<Any> = lazy(DaoProvider(this, 20))

  @JvmField
  val _settingsDao: Lazy<Any> = lazy(DaoProvider(this, 4))

  @JvmField
  val _routeDao: Lazy<Any> = lazy(DaoProvider(this, 11))

  @JvmField
  val _tagDao: Lazy<Any> = lazy(DaoProvider(this, 2))

  @JvmField
  val _alertDao: Lazy<Any> = lazy(DaoProvider(this, 16))

  @JvmField
  val _trackDao: Lazy<Any> = lazy(DaoProvider(this, 8))

  @JvmField
  val _classDao: Lazy<Any> = lazy(DaoProvider(this, 5))

  @JvmField
  val _articleDao2: Lazy<Any> = lazy(DaoProvider(this, 1))

  @JvmField
  val _participantDao: Lazy<Any> = lazy(DaoProvider(this, 17))

  @JvmField
  val _splitDao: Lazy<Any> = lazy(DaoProvider(this, 0))

  @JvmField
  val _notificationDao: Lazy<Any> = lazy(DaoProvider(this, 25))

  @JvmField
  val _checkpointDao: Lazy<Any> = lazy(DaoProvider(this, 23))

  @JvmField
  val _passingDao: Lazy<Any> = lazy(DaoProvider(this, 24))

  @JvmField
  val _mapDao: Lazy<Any> = lazy(DaoProvider(this, 6))

  @JvmField
  val _weatherDao: Lazy<Any> = lazy(DaoProvider(this, 3))

  /**
   * The two empty maps mean that no shadow tables and no views are tracked. Only the table names
   * listed here notify invalidation observers, so a table left off this list never triggers a
   * refresh of the observed queries that read it.
   */
  final override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String,
      String>(0), HashMap<String, Set<String>>(0), "event", "timeline", "live_passing",
      "race", "participant", "participant_splits", "participant_mellarel_stats", "ranking_filter",
      "timetable_cache", "contact_info", "sponsor_category", "profile", "notifications_cache",
      "ranking", "rankings_cache", "poi_cache", "events_overview", "favourite_events_cache",
      "event_filter", "article", "list_shortcuts_cache", "shortcuts", "anonymous_settings",
      "gps_live_tracking_session", "participant_passings", "weather_day", "weather_hourly",
      "current_weather", "weather_alerts")

  final override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // CreateCallback carries out the create and open steps. RoomOpenHelper compares the two hash
    // strings with the identity recorded in an existing database file.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, CreateCallback(this), "1fe6bdcad22edd186a382ab8098de6a7", "d48932bd0c2c5032761bc0beac1f5a09")
    // config.context and config.name go to the Configuration unchanged along with the callback, and
    // config.sqliteOpenHelperFactory.create builds the returned SupportSQLiteOpenHelper from them.
    val _helperConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback)
    // The factory comes from the builder's configuration, so the SQLite implementation is chosen
    // there and not in this class.
    return config.sqliteOpenHelperFactory.create(_helperConfig)
  }

  /**
   * Called by CreateCallback.onOpen, which lives in another package and so cannot reach the
   * protected RoomDatabase members: keeps the open database and starts invalidation tracking.
   */
  fun onDatabaseOpened(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  /**
   * The callbacks added to the builder, for CreateCallback; null before init.
   */
  val openCallbacks: List<RoomDatabase.Callback>?
    get() = mCallbacks

  /**
   * Deletes every row of every table in one transaction, then checkpoints the WAL and, outside a
   * transaction, vacuums the file.
   */
  final override fun clearAllTables() {
    // Throws unless the caller is off the main thread or the builder allowed main-thread queries.
    super.assertNotMainThread()
    // Getting the writable database may open the file first, which runs CreateCallback's create or
    // open steps.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Only the tables named as keys of CreateCallback.TABLES are emptied, with one DELETE per
      // table in the map's iteration order.
      for (table in CreateCallback.TABLES.keys) {
        // Backticks quote each name, so table names that clash with SQL keywords still work.
        _db.execSQL("DELETE FROM `$table`")
      }
      super.setTransactionSuccessful()
    } finally {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every delete. The checkpoint and the VACUUM check below still run before the exception
      // propagates.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction closes only the inner level, inTransaction stays true and the
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The auto-migration list is empty, so schema upgrades can use only the migrations given to the
   * builder.
   */
  final override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

  final override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

  /**
   * Maps every DAO to the converter classes its queries need, and Room reads this map when it
   * initialises the database. Five DAOs need GenderLookup as well as ConverterFactory, and
   * ImageDao and SettingsDao need none.
   */
  final override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SplitDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>, GenderLookup::class.java as Class<out Any>))
    _typeConvertersMap.put(TagDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(RaceDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>, GenderLookup::class.java as Class<out Any>))
    _typeConvertersMap.put(OverlayDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(ResultDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>, GenderLookup::class.java as Class<out Any>))
    _typeConvertersMap.put(CategoryDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(TimingDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(VideoDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(AlertDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(ParticipantDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(RouteDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(SportDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>, GenderLookup::class.java as Class<out Any>))
    _typeConvertersMap.put(FeedDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    // An empty list marks a DAO whose queries need no converter.
    _typeConvertersMap.put(ImageDao::class.java as Class<Any>, emptyList())
    _typeConvertersMap.put(ArticleDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(LocationDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(CheckpointDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(PassingDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(NotificationDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>, GenderLookup::class.java as Class<out Any>))
    _typeConvertersMap.put(ArticleDao2::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(WeatherDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(SettingsDao::class.java as Class<Any>, emptyList())
    _typeConvertersMap.put(ClassDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(MapDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(StatusDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    _typeConvertersMap.put(TrackDao::class.java as Class<Any>, listOf(ConverterFactory::class.java
        as Class<out Any>))
    return _typeConvertersMap
  }

  /**
   * Each accessor forces its Lazy on the first call. Kotlin's lazy without a mode is synchronized,
   * so concurrent first calls still build a single DAO instance, which is reused afterwards.
   */
  public override fun raceDao(): RaceDao = _raceDao.value as RaceDao

  public override fun feedDao(): FeedDao = _feedDao.value as FeedDao

  public override fun resultDao(): ResultDao = _resultDao.value as ResultDao

  public override fun timingDao(): TimingDao = _timingDao.value as TimingDao

  public override fun statusDao(): StatusDao = _statusDao.value as StatusDao

  public override fun categoryDao(): CategoryDao = _categoryDao.value as CategoryDao

  public override fun locationDao(): LocationDao = _locationDao.value as LocationDao

  public override fun sportDao(): SportDao = _sportDao.value as SportDao

  public override fun overlayDao(): OverlayDao = _overlayDao.value as OverlayDao

  public override fun videoDao(): VideoDao = _videoDao.value as VideoDao

  public override fun articleDao(): ArticleDao = _articleDao.value as ArticleDao

  public override fun imageDao(): ImageDao = _imageDao.value as ImageDao

  public override fun settingsDao(): SettingsDao = _settingsDao.value as SettingsDao

  public override fun routeDao(): RouteDao = _routeDao.value as RouteDao

  public override fun tagDao(): TagDao = _tagDao.value as TagDao

  public override fun alertDao(): AlertDao = _alertDao.value as AlertDao

  public override fun trackDao(): TrackDao = _trackDao.value as TrackDao

  public override fun classDao(): ClassDao = _classDao.value as ClassDao

  public override fun articleDao2(): ArticleDao2 = _articleDao2.value as ArticleDao2

  public override fun participantDao(): ParticipantDao = _participantDao.value as ParticipantDao

  public override fun splitDao(): SplitDao = _splitDao.value as SplitDao

  public override fun notificationDao(): NotificationDao = _notificationDao.value as NotificationDao

  public override fun checkpointDao(): CheckpointDao = _checkpointDao.value as CheckpointDao

  public override fun passingDao(): PassingDao = _passingDao.value as PassingDao

  public override fun mapDao(): MapDao = _mapDao.value as MapDao

  /**
   * Returns the instance cached in _weatherDao; that DAO is never rebuilt while this database
   * object lives.
   */
  public override fun weatherDao(): WeatherDao = _weatherDao.value as WeatherDao
}
