package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A news article of an event. GENERAL articles and FEATURED ones open in different layouts.
 */
data class Article(
    val id: Long,
    val type: Type = Type.GENERAL,
    val title: String? = null,
    val subtitle: String? = null,
    val body: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "published_at") val publishedAt: ZonedDateTime? = null,
    @Json(name = "button_text") val buttonText: String? = null,
    @Json(name = "button_url") val buttonUrl: String? = null,
    @Json(name = "is_highlighted") val isHighlighted: Boolean = false,
) {
    /** The link of the article's action button; same as [buttonUrl]. */
    val customUrl: String?
        get() = buttonUrl

    enum class Type {
        GENERAL,
        FEATURED,
    }
}
