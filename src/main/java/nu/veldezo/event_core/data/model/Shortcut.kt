package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The details of a shortcut: its text and an optional button with a link.
 */
data class Shortcut(
    val id: Long,
    val title: String?,
    val content: String? = null,
    @Json(name = "button_text") val buttonText: String? = null,
    @Json(name = "button_url") val buttonUrl: String? = null,
) {
    /** The shortcut itself, as the detail sheet shows it. */
    val details: Shortcut
        get() = this
}
