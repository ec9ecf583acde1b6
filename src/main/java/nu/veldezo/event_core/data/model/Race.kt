package nu.veldezo.event_core.data.model

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * One race of an event. [distance] is in kilometres and [averageSpeed] in metres per second (0
 * when the server has none; the timetable then uses the sport's speed).
 */
data class Race(
    @JvmField val id: Long,
    val name: String,
    val date: ZonedDateTime? = null,
    @Json(name = "start_time") val startTime: ZonedDateTime,
    @Json(name = "finish_time") val finishTime: ZonedDateTime? = null,
    val state: RaceState = RaceState.BEFORE,
    val sport: Sport = Sport.UNKNOWN,
    @Json(name = "start_type") val startType: RaceStartType? = null,
    val distance: Double = 0.0,
    @Json(name = "average_speed") val averageSpeed: Double = 0.0,
    @Json(name = "timing_loops") val timingLoops: List<TimingLoop> = emptyList(),
    @Json(name = "tracking_mode") val trackingMode: PassingTriggerType = PassingTriggerType.TIMELINE,
    @Json(name = "gps_tracking_enabled") val gpsTrackingEnabled: Boolean = false,
    val categories: List<String> = emptyList(),
    val stats: Stats = Stats(),
    /** Points of the race route, in order. */
    val points: List<Point> = emptyList(),
) {

    /** Counts shown in the race summary; null when the server has none. */
    data class Stats(
        @Json(name = "participant_count") val participantCount: Long? = null,
        @Json(name = "finished_count") val finishedCount: Long? = null,
    )

    data class Point(
        val latitude: Double,
        val longitude: Double,
    )

    /** Same as [state]. */
    val raceState: RaceState
        get() = state

    /** The route points as map coordinates. */
    val coordinates: List<LatLng>
        get() = points.map { LatLng(it.latitude, it.longitude) }

    /** The route points as map coordinates. */
    fun coordinates(): List<LatLng> = coordinates

    /** The route points as map coordinates, for drawing the route line. */
    fun routePoints(): List<LatLng> = coordinates

    fun startTime(): ZonedDateTime? = startTime

    fun displayName(context: Context): String = name

    /** The distance as text, e.g. "42.2 km". */
    fun distanceText(context: Context): String = "%.1f km".format(distance)

    /** One line describing the race: distance and start time, e.g. "42.2 km · 09:30". */
    fun description(context: Context): String =
        distanceText(context) + " \u00b7 " + startTime.format(DateTimeFormatter.ofPattern("HH:mm"))
}
