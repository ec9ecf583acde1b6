package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A timing point along a race route. [distance] is measured from the start, in metres.
 */
data class TimingLoop(
    val id: Long,
    val name: String,
    val type: TimingLoopType = TimingLoopType.SPLIT,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val distance: Double = 0.0,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "is_hidden") val isHidden: Boolean = false,
) {
    /** True for the finish loop. */
    val isFinish: Boolean
        get() = type == TimingLoopType.FINISH

    /** False when the server sent no position for the loop (both coordinates 0). */
    val hasCoordinates: Boolean
        get() = latitude != 0.0 || longitude != 0.0
}
