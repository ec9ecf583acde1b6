package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime
import nu.veldezo.event_core.global.Feature

/**
 * An event as the server sends it: its branding, links, enabled features and state. The colour
 * fields keep the server's names, which the active-event colour getters read.
 */
data class Event(
    val id: Long,
    val name: String,
    val city: String? = null,
    val description: String? = null,
    /** Start of the event; null when the server has no date yet. */
    val start: ZonedDateTime? = null,
    /** The date as the server formats it for display. */
    @Json(name = "date_text") val dateText: String? = null,
    val state: RaceState = RaceState.BEFORE,
    val category: Sport? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "share_url") val shareUrl: String? = null,
    @Json(name = "info_url") val infoUrl: String? = null,
    @Json(name = "results_url") val resultsUrl: String? = null,
    @Json(name = "privacy_policy_url") val privacyPolicyUrl: String? = null,
    @Json(name = "terms_url") val termsUrl: String? = null,
    @Json(name = "participant_count") val participantCount: Int? = null,
    @Json(name = "is_favorite") val isFavorite: Boolean = false,
    @Json(name = "hide_footer_button") val hideFooterButton: Boolean = false,
    @Json(name = "hide_nationality") val hideNationality: Boolean = false,
    val application: Application? = null,
    val features: List<Feature> = emptyList(),
    /** Sports of the event's races. */
    val sports: List<Sport> = emptyList(),
    @Json(name = "dynamic_overlay_type") val dynamicOverlayType: DynamicOverlayType? = null,
    val primary_color: String? = null,
    val secondary_color: String? = null,
    val dark_theme_primary_color: String? = null,
    val dark_theme_secondary_color: String? = null,
    val country: Country? = null,
    /** Set when a participant has not unlocked following; null or empty means unlocked. */
    @Json(name = "locked_feature_info") val lockedFeatureInfo: String? = null,
    /** Where the event takes place, its marker on the events map; null when the server has none. */
    val latitude: Double? = null,
    val longitude: Double? = null,
) {

    /** The app an event belongs to. */
    data class Application(
        val id: Long,
    )

    /** The country an event takes place in, by its ISO 3166-1 alpha-2 code. */
    data class Country(
        val alpha2: String,
    )

    /** Same as [start]. */
    val startDate: ZonedDateTime?
        get() = start

    /** The display date, see [dateText]. */
    val date: String?
        get() = dateText

    /** Same as [isFavorite]. */
    val favourite: Boolean
        get() = isFavorite

    /** Where the event takes place; same as [city]. */
    val location: String?
        get() = city

    /** The display date, or empty when there is none. */
    fun formattedDate(): String = dateText.orEmpty()

    /** The city, or empty when there is none. */
    fun locationText(): String = city.orEmpty()
}
