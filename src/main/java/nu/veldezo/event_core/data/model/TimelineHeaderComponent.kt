package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * A component of the timeline header.
 */
sealed class TimelineHeaderComponent {

    /** A countdown to [timestamp]. */
    data class Counter(
        val title: String?,
        val timestamp: ZonedDateTime,
    ) : TimelineHeaderComponent()

    /** A button that runs [action]; an unknown icon reads as null. */
    data class Button(
        val text: String?,
        val action: ButtonAction?,
        val type: HeaderButtonColor = HeaderButtonColor.PRIMARY,
        @Json(name = "text_color") val textColor: HeaderButtonColor? = null,
        @Json(name = "icon") val iconRes: Icon? = null,
        @Json(name = "icon_tint") val iconTint: HeaderButtonColor? = null,
        /** Link opened when [action] has no screen of its own. */
        val url: String? = null,
    ) : TimelineHeaderComponent()

    /** Event statistics. */
    data class Statistics(
        val title: String?,
    ) : TimelineHeaderComponent()
}
