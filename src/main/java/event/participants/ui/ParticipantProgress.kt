package event.participants.ui

import app.list.percent
import nu.veldezo.event_core.data.model.Participant
import progress.ParticipantProgressInfo

/** How far the participant is through the race, 0 to 100 (see [app.list.percent]). */
internal fun ParticipantProgressInfo.percent(): Int = percent

/** The progress of a participant as its donut shows it; [value] is 0 to 100. */
@JvmInline
value class ParticipantProgress(val value: Int)

/** The participant's progress now, for the donut of a global row. */
internal fun Participant.progress(): ParticipantProgress = ParticipantProgress(progressInfo().percent)
