package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.Duration

/**
 * A split of a participant's result: the time between two timing loops. [pace] is in seconds
 * per kilometre; [percentageBar] is this split's share of the slowest split, 0 to 100.
 */
data class Split(
    val id: Long,
    val label: String?,
    val duration: Duration = Duration.ZERO,
    val pace: Double? = null,
    @Json(name = "percentage_bar") val percentageBar: Double = 0.0,
) {
    /** Same as [label]. */
    val name: String?
        get() = label

    /** The speed as "12.3 km/h", from the pace; "-" when there is none. */
    fun speed(): String {
        val seconds = pace ?: return "-"
        if (seconds <= 0.0) return "-"
        return "%.1f km/h".format(3600.0 / seconds)
    }

    /** The pace as "m:ss /km", or "-" when there is none. */
    fun formattedPace(): String {
        val seconds = pace?.toLong() ?: return "-"
        return "%d:%02d /km".format(seconds / 60, seconds % 60)
    }
}
