package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A frame that can be laid over a selfie. A dynamic overlay also draws the participant's data.
 */
data class SelfieOverlay(
    val id: Long,
    val name: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "is_dynamic") val isDynamic: Boolean = false,
)
