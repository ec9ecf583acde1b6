/*
 * Composes a participant's list card: it keeps the progress summary in a ref that lasts while the
 * participant stays the same, runs the blink and polling effects only during the race, and derives
 * the status and start time for the card content.
 */
package event.participants.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.participant.ParticipantProgressInfo
import app.participant.RaceStatus
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * The participant card of a list row. During the race the progress is polled once a second
 * ([PollParticipantCoroutine]) and the expanded state flips ([ParticipantBlinkEffect]).
 */
@Composable
fun ParticipantItem(participant: Participant, onClick: (Participant) -> Unit) {
    val context = LocalContext.current
    // Keyed on participant, so a new participant recomputes the summary; writes into this ref by
    // themselves trigger no recomposition.
    val summaryRef = remember(participant) {
        Ref.ObjectRef<ParticipantProgressInfo>().apply { element = participant.progressInfo() }
    }
    val expanded = remember(participant) { mutableStateOf(false) }
    val raceState = participant.state.raceState
    // Keyed on expanded.value too, so each flip restarts the effect.
    LaunchedEffect(participant, expanded.value) {
        if (raceState == RaceState.DURING) ParticipantBlinkEffect(participant, expanded)
    }
    LaunchedEffect(participant) {
        if (raceState == RaceState.DURING) PollParticipantCoroutine(summaryRef, participant).invoke(this)
    }
    // Finished outranks a pause: a participant with pausedAt set after the race still shows
    // Finished.
    val status = when {
        raceState == RaceState.AFTER -> RaceStatus.Finished
        participant.pausedAt != null -> RaceStatus.Paused
        else -> RaceStatus.During
    }
    val startTime = participant.startTime?.toInstant()?.toEpochMilli() ?: 0L
    ParticipantCardContent(participant, summaryRef, context, status, onClick, startTime, expanded).invoke()
}
