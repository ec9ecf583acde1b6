package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Contact details of the event organiser, shown on the contact sheet.
 */
data class ContactInfo(
    val name: String? = null,
    val address: Address = Address(),
    val phone: String? = null,
    val email: String? = null,
    @Json(name = "social_links") val socialLinks: List<SocialLink> = emptyList(),
    @Json(name = "website_url") val websiteUrl: String? = null,
) {
    data class Address(
        val street: String? = null,
        @Json(name = "postal_code") val postalCode: String? = null,
        val city: String? = null,
        val province: String? = null,
        val country: String? = null,
    )

    /** A link to a social network page; an unknown [icon] reads as null. */
    data class SocialLink(
        val label: String? = null,
        val url: String? = null,
        val icon: Icon? = null,
    )
}
