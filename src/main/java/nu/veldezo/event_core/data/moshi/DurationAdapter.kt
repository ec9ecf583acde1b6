package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Duration

/**
 * Moshi adapter that reads and writes a Duration as a number of seconds.
 */
class DurationAdapter {

    @FromJson
    fun fromJson(value: Long): Duration = Duration.ofSeconds(value)

    @ToJson
    fun toJson(value: Duration): Long = value.seconds
}
