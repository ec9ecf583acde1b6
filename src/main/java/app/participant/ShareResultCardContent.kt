/*
 * Fills the share-result card with the participant's race, name, finish duration and progress
 * text, along with the event details. The card is made capturable so the controller can snapshot
 * it as an image.
 */
package app.participant

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import datetime.formatDuration
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.CaptureController
import app.event.ActiveEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import progress.ParticipantProgressInfo
import settings.UserSettings
import sharecard.ShareResultCard
import java.time.Duration

/**
 * Distance uses the user's unit system for both the formatter and the unit label. Sponsor logos
 * are flattened across all groups, in order.
 */
@Composable
internal fun ShareResultCardContent(
    captureController: CaptureController,
    participant: Participant,
    showHours: Boolean,
    formatter: ParticipantProgressInfo,
    event: Event,
    sponsorGroups: List<ListUpdate.Sponsors>,
    extras: List<String>,
) {
    // A missing race, event date or event name shows as NA, and a missing finish time shows as
    // 00:00:00.
    ShareResultCard(
        Modifier
            .padding(horizontal = 32.dp)
            .capturable(captureController),
        participant.race?.name ?: "NA",
        participant.displayName(),
        participant.finishTime?.let { finishTime ->
            val duration = Duration.between(participant.startTime, finishTime)
            // Negative or implausibly long durations are shown as zero
            if (!duration.isNegative && duration.toHours() <= 1000L) {
                // Example: a start of 08:00 and a finish of 11:45 on the same day give 3 h 45 min,
                // which is passed to formatDuration with showHours. A finish 1001 hours after the
                // start falls back to 00:00:00.
                duration.formatDuration(showHours, true)
            } else {
                "00:00:00"
            }
        } ?: "00:00:00",
        formatter.format(LocalContext.current, UserSettings.unitSystem().unitDistance),
        event.date ?: "NA",
        event.name ?: "NA",
        stringResource(UserSettings.unitSystem().unitResId),
        Color(ActiveEvent.getAccentColor()),
        extras,
        sponsorGroups.flatMap { it.sponsors }.map { it.logo },
    )
}
