/*
 * Lists the two notification section headers, each tied to a string resource for its label.
 */
package nu.veldezo.event_core.feature.notifications

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

enum class NotificationHeader(@StringRes val textRes: Int) {
    RECENT(R.string.notification_header_recent),
    EARLIER(R.string.notification_header_earlier)
}
