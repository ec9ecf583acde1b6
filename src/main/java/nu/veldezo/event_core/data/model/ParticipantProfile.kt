package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The profile linked to a participant, as far as others may see it.
 */
data class ParticipantProfile(
    val id: Long,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "is_public") val isPublic: Boolean = false,
    /** True while the profile is tracking the participant with the app's GPS. */
    @Json(name = "is_tracking") val isTracking: Boolean = false,
    /** True when the user marked this participant as a favourite. */
    @Json(name = "is_favorite") val isFavorite: Boolean = false,
    /** Subtitle shown under the participant's name. */
    val value: String? = null,
) {
    /** Same as [imageUrl]. */
    val avatarUrl: String?
        get() = imageUrl
}
