/*
 * Builds one participant card by gathering name, number, profile subtitle, time text, progress and
 * status from the participant, the race status and a shared progress holder, then passes them to
 * ParticipantCard. The holder is a plain Ref, not Compose state, so a new value written into it
 * shows only on the next recomposition. That recomposition can come from expandedState changing or
 * from the caller.
 */
package event.participants.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.event.ActiveEvent
import app.participant.ParticipantProgressInfo
import app.participant.ParticipantStatus
import app.participant.RaceStatus
import app.ui.participant.ParticipantCard
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState

class ParticipantCardContent(
    val participant: Participant,
    val summaryRef: Ref.ObjectRef<ParticipantProgressInfo>,
    val context: Context,
    val status: RaceStatus,
    val onClick: (Participant) -> Unit,
    val startTime: Long,
    val expandedState: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        val name = participant.name
        val number = participant.number
        val participantProfile = participant.profile
        val subtitle = participantProfile?.value

        val participantState = participant.state
        // Before the race the time is empty and during it the running time shows. After it the
        // time shows unless the participant did not finish or was disqualified: for example, AFTER
        // with DISQUALIFIED gives an empty string.
        val timeText = when (participantState.raceState) {
            RaceState.BEFORE -> ""
            RaceState.DURING -> participant.time()
            RaceState.AFTER -> when (participantState) {
                ParticipantState.DID_NOT_FINISH, ParticipantState.DISQUALIFIED -> ""
                else -> participant.time()
            }
        }

        // Reading the value here subscribes this composition, so expanding or collapsing the card
        // recomposes it and rereads the progress holder.
        val isExpanded = expandedState.value
        // Percent, formatted value and label all come from the same holder element, so they stay
        // consistent within one composition.
        val progress = summaryRef.element.percent()
        val progressColor = Color(ActiveEvent.getPrimaryColor())
        val participantStatus = participant.status
        val summaryLabel = summaryRef.element.format(context, null)
        val summaryLabelText = summaryRef.element.label(context)
        val statusTitle = status.titleRes
        // A finished race shows its status in the event's accent color; every other status uses
        // the primary color, the same as the progress bar.
        val statusColor = if (status == RaceStatus.Finished) Color(ActiveEvent.getAccentColor())
        else Color(ActiveEvent.getPrimaryColor())
        val raceState = participantState.raceState
        // A missing remark becomes an empty string, so the card always gets non-null info text.
        val info = participant.remark ?: ""
        // This flag follows the participant's own status, separate from the race status that picks
        // the status color.
        val isFinished = participant.status == ParticipantStatus.FINISHED

        // Keyed on onClick and participant, the same lambda instance survives recompositions until
        // one of them changes, so the card is not handed a new callback each time.
        val clickCallback = remember(onClick, participant) { { onClick(participant) } }

        ParticipantCard(
            clickCallback,
            number,
            name,
            info,
            subtitle,
            timeText,
            isExpanded,
            progress,
            progressColor,
            participantStatus,
            summaryLabel,
            summaryLabelText,
            statusTitle,
            statusColor,
            startTime,
            participant,
            raceState,
            isFinished
        )
    }
}
