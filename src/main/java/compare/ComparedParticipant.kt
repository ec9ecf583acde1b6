package compare

import nu.veldezo.event_core.data.model.Participant

/** One participant of a comparison: its colour, its race time in seconds ([points]) and itself. */
data class ComparedParticipant(val color: Int, val points: Long, val participant: Participant)
