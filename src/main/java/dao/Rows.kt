/*
 * Maps model objects to and from rows of tables that keep one column per field. Each *Values
 * function builds a column-name-to-value map for insert, and each reader builds a model from the
 * cursor's current row by column name. Numbers, booleans and plain strings are passed as they are.
 * Dates, enums, lists and nested objects go through the database's ConverterFactory as JSON text.
 * Callers fetch the converters once per query or write and pass them to the functions that need
 * them.
 */
package dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import androidx.room.util.getColumnIndexOrThrow
import com.squareup.moshi.Types
import database.ConverterFactory
import database.JsonTable
import java.lang.reflect.Type
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * Reading and writing the rows of the tables whose columns are the model's fields (race, article,
 * shortcuts, ranking_filter, live_passing, participant_mellarel_stats), as Room's generated code
 * does: numbers and text as they are, every other value as JSON text through [ConverterFactory].
 * The cursor readers serve the query callables that read these tables with `SELECT *`.
 */
object Rows {

    /**
     * Throws IllegalStateException when no ConverterFactory instance was added to the database
     * builder, so every read or write that needs converters fails the same way.
     */
    fun converters(db: RoomDatabase): ConverterFactory = db.getTypeConverter(ConverterFactory::class.java)
        ?: throw IllegalStateException("ConverterFactory is not added to the database builder")

    /**
     * This private listOf hides Kotlin's listOf inside Rows. It builds the parameterized Type
     * List<type> for the converters and does not build a list.
     */
    private fun listOf(type: Type): Type = Types.newParameterizedType(List::class.java, type)

    /**
     * Finds the column by name and throws if the cursor has no such column. SQL NULL becomes null
     * instead of being read as a string.
     */
    private fun Cursor.text(name: String): String? =
        getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getString(it) }

    /** Inserts or replaces [values] (column name to value) into [table]. */
    fun insert(db: RoomDatabase, table: String, values: Map<String, Any?>) {
        // Column names and placeholders come from the same key order, and the values are bound in
        // the map's iteration order, so name i gets value i. For example, {"id" to 1, "title" to
        // "A"} for shortcuts gives INSERT OR REPLACE INTO `shortcuts` (`id`, `title`) VALUES (?,
        // ?), with 1 bound at placeholder 1 and "A" at placeholder 2.
        val names = values.keys.toList()
        val statement = db.compileStatement(
            "INSERT OR REPLACE INTO `$table` (${names.joinToString { "`$it`" }}) VALUES (${names.joinToString { "?" }})",
        )
        // The finally block closes the compiled statement even when binding or the insert throws.
        try {
            // Statement placeholders are 1-based, hence i + 1.
            values.values.forEachIndexed { i, value -> JsonTable.bind(statement, i + 1, value) }
            // OR REPLACE removes any existing row that conflicts on the table's primary or unique
            // key before inserting, so writing a model with a stored id overwrites it.
            db.runInTransaction { statement.executeInsert() }
        } finally {
            statement.close()
        }
    }

    /**
     * `SELECT * FROM [table] WHERE id = ? LIMIT 1` as LiveData, read by [read]; run again whenever
     * the table changes.
     */
    fun <T> liveById(db: RoomDatabase, table: String, id: Long, read: (Cursor) -> T): LiveData<T?> =
        db.invalidationTracker.createLiveData(arrayOf(table), false) {
            // A fresh query is acquired on each run because the lambda runs again after every
            // change to the table. It is released in the finally block together with the cursor.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM `$table` WHERE id = ? LIMIT 1", 1)
            query.bindLong(1, id)
            val cursor = roomQuery(db, query, false, null)
            try {
                // Only the first row is read, and an empty result gives null.
                if (cursor.moveToFirst()) read(cursor) else null
            } finally {
                cursor.close()
                query.release()
            }
        }

    /**
     * The keys must equal the race column names exactly, because insert uses them as column names
     * verbatim. Nullable fields such as finishTime and startType go through the converters as
     * well.
     */
    fun raceValues(c: ConverterFactory, race: Race): Map<String, Any?> = mapOf(
        "id" to race.id, "name" to race.name,
        "date" to c.toJson(race.date, ZonedDateTime::class.java),
        "startTime" to c.toJson(race.startTime, ZonedDateTime::class.java),
        "finishTime" to c.toJson(race.finishTime, ZonedDateTime::class.java),
        "state" to c.toJson(race.state, RaceState::class.java),
        "sport" to c.toJson(race.sport, Sport::class.java),
        "startType" to c.toJson(race.startType, RaceStartType::class.java),
        "distance" to race.distance, "averageSpeed" to race.averageSpeed,
        "timingLoops" to c.toJson(race.timingLoops, listOf(TimingLoop::class.java)),
        "trackingMode" to c.toJson(race.trackingMode, PassingTriggerType::class.java),
        "gpsTrackingEnabled" to race.gpsTrackingEnabled,
        "categories" to c.toJson(race.categories, listOf(String::class.java)),
        "stats" to c.toJson(race.stats, Race.Stats::class.java),
        "points" to c.toJson(race.points, listOf(Race.Point::class.java)),
    )

    /**
     * If fromJson gives null for startTime, the !! throws and the whole race query fails. A null
     * name becomes an empty string, while missing state, sport, trackingMode, lists and stats fall
     * back to fixed defaults. date, finishTime and startType stay null, and gpsTrackingEnabled is
     * true for any non-zero integer.
     */
    fun race(c: ConverterFactory, cursor: Cursor): Race = Race(
        id = cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
        name = cursor.text("name").orEmpty(),
        date = c.fromJson(cursor.text("date"), ZonedDateTime::class.java),
        startTime = c.fromJson<ZonedDateTime>(cursor.text("startTime"), ZonedDateTime::class.java)!!,
        finishTime = c.fromJson(cursor.text("finishTime"), ZonedDateTime::class.java),
        state = c.fromJson(cursor.text("state"), RaceState::class.java) ?: RaceState.BEFORE,
        sport = c.fromJson(cursor.text("sport"), Sport::class.java) ?: Sport.UNKNOWN,
        startType = c.fromJson(cursor.text("startType"), RaceStartType::class.java),
        distance = cursor.getDouble(getColumnIndexOrThrow(cursor, "distance")),
        averageSpeed = cursor.getDouble(getColumnIndexOrThrow(cursor, "averageSpeed")),
        timingLoops = c.fromJson(cursor.text("timingLoops"), listOf(TimingLoop::class.java)) ?: emptyList(),
        trackingMode = c.fromJson(cursor.text("trackingMode"), PassingTriggerType::class.java) ?: PassingTriggerType.TIMELINE,
        gpsTrackingEnabled = cursor.getInt(getColumnIndexOrThrow(cursor, "gpsTrackingEnabled")) != 0,
        categories = c.fromJson(cursor.text("categories"), listOf(String::class.java)) ?: emptyList(),
        stats = c.fromJson(cursor.text("stats"), Race.Stats::class.java) ?: Race.Stats(),
        points = c.fromJson(cursor.text("points"), listOf(Race.Point::class.java)) ?: emptyList(),
    )

    /**
     * The enum type and publishedAt go through the converters, and the text fields and
     * isHighlighted are passed as they are.
     */
    fun articleValues(c: ConverterFactory, article: Article): Map<String, Any?> = mapOf(
        "id" to article.id, "type" to c.toJson(article.type, Article.Type::class.java),
        "title" to article.title, "subtitle" to article.subtitle, "body" to article.body,
        "imageUrl" to article.imageUrl, "publishedAt" to c.toJson(article.publishedAt, ZonedDateTime::class.java),
        "buttonText" to article.buttonText, "buttonUrl" to article.buttonUrl, "isHighlighted" to article.isHighlighted,
    )

    /**
     * A null type reads as Article.Type.GENERAL, and isHighlighted is true for any non-zero
     * integer.
     */
    fun article(c: ConverterFactory, cursor: Cursor): Article = Article(
        id = cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
        type = c.fromJson(cursor.text("type"), Article.Type::class.java) ?: Article.Type.GENERAL,
        title = cursor.text("title"), subtitle = cursor.text("subtitle"), body = cursor.text("body"),
        imageUrl = cursor.text("imageUrl"),
        publishedAt = c.fromJson(cursor.text("publishedAt"), ZonedDateTime::class.java),
        buttonText = cursor.text("buttonText"), buttonUrl = cursor.text("buttonUrl"),
        isHighlighted = cursor.getInt(getColumnIndexOrThrow(cursor, "isHighlighted")) != 0,
    )

    /**
     * Shortcut has only plain columns, so neither this map nor the shortcut reader needs
     * converters.
     */
    fun shortcutValues(shortcut: Shortcut): Map<String, Any?> = mapOf(
        "id" to shortcut.id, "title" to shortcut.title, "content" to shortcut.content,
        "buttonText" to shortcut.buttonText, "buttonUrl" to shortcut.buttonUrl,
    )

    /**
     * Only id is read as a number; every other column may be null and stays null.
     */
    fun shortcut(cursor: Cursor): Shortcut = Shortcut(
        id = cursor.getLong(getColumnIndexOrThrow(cursor, "id")), title = cursor.text("title"),
        content = cursor.text("content"), buttonText = cursor.text("buttonText"), buttonUrl = cursor.text("buttonUrl"),
    )

    /**
     * The Map<String, String> type is built once and used for both writing and reading the filters
     * column.
     */
    private val filtersType: Type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)

    /**
     * The filter's id goes to column rankingId, not to a column named id.
     */
    fun rankingFilterValues(c: ConverterFactory, filter: RankingFilter): Map<String, Any?> =
        mapOf("rankingId" to filter.id, "filters" to c.toJson(filter.filters, filtersType))

    /**
     * A null filters column reads as an empty map.
     */
    fun rankingFilter(c: ConverterFactory, cursor: Cursor): RankingFilter = RankingFilter(
        id = cursor.getLong(getColumnIndexOrThrow(cursor, "rankingId")),
        filters = c.fromJson(cursor.text("filters"), filtersType) ?: emptyMap(),
    )

    /**
     * The race id comes in as its own argument, not from the passing. participant and timing_loop
     * each hold the JSON of a whole object.
     */
    fun livePassingValues(c: ConverterFactory, raceId: Long, passing: LivePassing): Map<String, Any?> = mapOf(
        "race_id" to raceId, "participant" to c.toJson(passing.participant, Participant::class.java),
        "timing_loop" to c.toJson(passing.timingLoop, TimingLoop::class.java),
    )

    /**
     * Both columns are required: a null from fromJson for either one makes !! throw and fails the
     * query.
     */
    fun livePassing(c: ConverterFactory, cursor: Cursor): LivePassing = LivePassing(
        participant = c.fromJson<Participant>(cursor.text("participant"), Participant::class.java)!!,
        timingLoop = c.fromJson<TimingLoop>(cursor.text("timing_loop"), TimingLoop::class.java)!!,
    )

    /**
     * The List of MellaRelStatsItem type for the stats column; mellarelStats reads a null column
     * as an empty list.
     */
    val statsType: Type = listOf(MellaRelStatsItem::class.java)

    /** The MellaRelStatsItem list of a participant_mellarel_stats row. */
    fun mellarelStats(c: ConverterFactory, cursor: Cursor): List<MellaRelStatsItem> =
        c.fromJson(cursor.text("stats"), statsType) ?: emptyList()
}
