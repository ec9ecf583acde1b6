package app.ui.participant

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.participant.ParticipantStatus
import datetime.formatTime
import event.participants.ui.ParticipantStatusText
import java.time.Instant
import java.time.ZoneId
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * The card of one participant in a list; a tap on it calls [onClick].
 *
 * It shows the start [number], the [name] with [subtitle] and [info] below it, and a donut with
 * [progress] (0 to 100) in [progressColor]. Before the race the start time ([startTime], epoch
 * milliseconds; 0 when unknown) is shown, during it the running [time] alternates with the status
 * line ([statusTitle] formatted with [summaryLabel] and [summaryLabelText], or with the pause time
 * of [participant] when it is paused; [ParticipantStatusText], with its tracking status icon) as
 * [isExpanded] flips, and afterwards the status line holds
 * the final [time] in [statusColor]; none is shown for [ParticipantStatus.DID_NOT_FINISH] and
 * [ParticipantStatus.DISQUALIFIED].
 */
@Composable
fun ParticipantCard(
    onClick: () -> Unit,
    number: String?,
    name: String?,
    info: String,
    subtitle: String?,
    time: String,
    isExpanded: Boolean,
    progress: Int,
    progressColor: Color,
    status: ParticipantStatus,
    summaryLabel: String,
    summaryLabelText: String,
    @StringRes statusTitle: Int,
    statusColor: Color,
    startTime: Long,
    participant: Participant,
    raceState: RaceState,
    isFinished: Boolean,
) {
    val pausedAt = participant.pausedAt
    val statusLine = when (raceState) {
        RaceState.BEFORE -> null
        RaceState.DURING -> if (pausedAt != null) stringResource(statusTitle, formatTime(pausedAt))
            else stringResource(statusTitle, summaryLabel, summaryLabelText)
        RaceState.AFTER -> when (status) {
            ParticipantStatus.DID_NOT_FINISH, ParticipantStatus.DISQUALIFIED -> null
            else -> if (time.isNotEmpty()) stringResource(statusTitle, time) else null
        }
    }
    // Before the start the start time takes the place of the running time.
    val trailing = if (raceState == RaceState.BEFORE) {
        if (startTime > 0) formatTime(Instant.ofEpochMilli(startTime).atZone(ZoneId.systemDefault())) else ""
    } else {
        ""
    }

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = 1.dp,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = number ?: "-",
                modifier = Modifier.widthIn(min = 40.dp),
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = name.orEmpty(),
                    style = MaterialTheme.typography.subtitle1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (!subtitle.isNullOrEmpty()) {
                    Text(subtitle, style = MaterialTheme.typography.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                if (info.isNotEmpty()) {
                    Text(info, style = MaterialTheme.typography.caption, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
                // During the race the status line alternates with the running time as isExpanded flips.
                if (raceState == RaceState.DURING && statusLine != null) {
                    ParticipantStatusText(isExpanded, participant, participant.trackingStatus, 0L, raceState, true, statusLine, time)
                } else if (statusLine != null) {
                    Text(
                        text = statusLine,
                        color = statusColor,
                        style = MaterialTheme.typography.body2,
                        fontWeight = if (isFinished) FontWeight.Bold else null,
                    )
                }
            }
            if (trailing.isNotEmpty()) {
                Text(trailing, style = MaterialTheme.typography.body2)
            }
            Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    progress = progress / 100f,
                    modifier = Modifier.size(40.dp),
                    color = progressColor,
                    strokeWidth = 3.dp,
                )
                Text("$progress%", style = MaterialTheme.typography.overline)
            }
        }
    }
}
