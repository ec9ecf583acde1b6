package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.LocalDate
import nu.veldezo.shared.data.model.Gender

/**
 * The user's profile, with the settings and participant for the active event.
 */
data class Profile(
    val id: Long,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val email: String? = null,
    @Json(name = "date_of_birth") val dateOfBirth: LocalDate? = null,
    val gender: Gender? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "pin_code") val pinCode: String? = null,
    @Json(name = "qr_code") val qrCode: String? = null,
    @Json(name = "is_private") val isPrivate: Boolean? = null,
    @Json(name = "is_verified") val verified: Boolean = false,
    @Json(name = "is_favorite") val isFavorite: Boolean = false,
    @Json(name = "follower_count") val followerCount: Int = 0,
    @Json(name = "following_count") val followingCount: Int = 0,
    @Json(name = "favorite_count") val favoriteCount: Int = 0,
    @Json(name = "event_settings") val eventSettings: EventSettings? = null,
    val participant: Participant? = null,
) {
    /** Same as [imageUrl]. */
    val avatarUrl: String?
        get() = imageUrl

    /** Same as [eventSettings]. */
    val settings: EventSettings?
        get() = eventSettings

    /** Same as [countryCode]. */
    val nationality: String?
        get() = countryCode

    /** The full name; same as [fullName]. */
    val name: String
        get() = fullName()

    fun isVerified(): Boolean = verified

    /** First and last name joined by a space, leaving out missing parts. */
    fun fullName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    fun getFullName(): String = fullName()

    fun displayName(): String = fullName()

    /** Up to two capital initials, e.g. "JD" for "John Doe". */
    fun initials(): String =
        listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
