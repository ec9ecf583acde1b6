package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The event a participant found in a global search takes part in; tapping it opens that event.
 */
data class ParticipantEvent(
    val id: Long,
    val name: String,
    @Json(name = "image_url") val imageUrl: String? = null,
)
