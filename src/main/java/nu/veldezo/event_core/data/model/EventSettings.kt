package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A profile's settings for the active event: its role, start number, onboarding progress and
 * which updates it wants (null when never set).
 */
data class EventSettings(
    val role: ProfileRole? = null,
    @Json(name = "start_number") val startNumber: String? = null,
    val onboarded: OnboardingPart? = null,
    val newsletter: Boolean? = null,
    @Json(name = "general_updates") val generalUpdates: Boolean? = null,
    @Json(name = "tracking_updates") val trackingUpdates: Boolean? = null,
    /** The organisation the profile takes part for (its row shows only when there is one). */
    val organisation: String? = null,
)
