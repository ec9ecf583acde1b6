/*
 * Draws one row of a participant's tracking status. While the race is running and tracking is on,
 * the row shows an icon and a status label; otherwise it shows a plain caption with the given
 * text. The colour is worked out first and shared by the icon and the label.
 */
package event.participants.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import datetime.formatTime
import event.participants.status.GpsTrackingStatus
import event.participants.status.NotTrackingStatus
import event.participants.status.PausedStatus
import event.tracking.TrackingStatus
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

@Composable
internal fun ParticipantStatusText(
    visible: Boolean,
    participant: Participant,
    status: TrackingStatus,
    gpsAgeSeconds: Long,
    raceState: RaceState,
    isEnabled: Boolean,
    statusText: String,
    text: String,
) {
    // The status colour applies only when the row is visible and the participant's own
    // trackingStatus is not NotTrackingStatus. In every other case the colour is onSurface at 12%
    // alpha.
    val color = if (visible && participant.trackingStatus != NotTrackingStatus) {
        var colorRes = status.colorRes
        // An old GPS fix is coloured as outdated, and as disabled from 60 on
        if (status == GpsTrackingStatus && gpsAgeSeconds > 15L) {
            // With a GPS status, an age of 15 seconds or less keeps status.colorRes, 30 gives
            // gps_outdated and 90 gives gps_disabled.
            colorRes = if (gpsAgeSeconds < 60L) R.color.gps_outdated else R.color.gps_disabled
        }
        colorResource(colorRes)
    } else {
        MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    }

    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon-and-label branch checks the status parameter, while the colour above checks
        // participant.trackingStatus.
        if (visible && raceState == RaceState.DURING && status != NotTrackingStatus) {
            StatusIconBox(!isEnabled) { TrackingStatusIcon(color, status) }

            val statusLabel = if (status is PausedStatus) {
                val pausedAt = participant.pausedAt
                // The paused label puts the formatted pausedAt time into the string resource, and
                // falls back to an empty string when pausedAt is null.
                stringResource(
                    R.string.general_participant_status_paused,
                    *arrayOf<Any>(if (pausedAt != null) formatTime(pausedAt) else ""),
                )
            } else {
                statusText
            }

            Text(
                text = statusLabel,
                color = color,
                style = MaterialTheme.typography.caption,
            )
        } else {
            // The fallback caption uses the default text colour, not the computed one.
            Text(
                text = text,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
