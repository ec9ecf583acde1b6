/*
 * Lists the overview header kinds, each pairing a title string resource with whether an arrow is
 * shown; SPORTS is the only one without an arrow.
 */
package nu.veldezo.event_core.feature.events_overview.model

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

enum class EventsOverviewHeaderType(
    @StringRes val titleRes: Int,
    val showArrow: Boolean
) {
    SPORTS(R.string.events_overview_header_sports, false),
    TODAY(R.string.events_overview_header_today, true),
    UPCOMING(R.string.events_overview_header_upcoming, true),
    FINISHED(R.string.events_overview_header_finished, true),
}
