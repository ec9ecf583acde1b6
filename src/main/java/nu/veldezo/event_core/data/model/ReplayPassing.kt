package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A passing in a race replay: who passed, and the kind of loop passed.
 */
data class ReplayPassing(
    @JvmField val id: Long,
    @Json(name = "participant_id") val participantId: Long,
    val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    /** Kind of the loop passed. */
    @Json(name = "timing_loop_type") val type: TimingLoopType = TimingLoopType.SPLIT,
    /** Phase of the participant's race; ReplayPassingAdapter refreshes BEFORE and AFTER each second. */
    val status: RaceState = RaceState.BEFORE,
) {
    /** Up to two capital initials of [name]. */
    fun initials(): String =
        name.orEmpty().split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
