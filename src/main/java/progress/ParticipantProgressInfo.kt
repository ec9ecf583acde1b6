package progress

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant

/**
 * The progress of [participant] at [time] (now when null), as Participant.progressInfo builds it.
 * Its formatting members are added as callers need them.
 */
class ParticipantProgressInfo(val participant: Participant, val time: ZonedDateTime?)
