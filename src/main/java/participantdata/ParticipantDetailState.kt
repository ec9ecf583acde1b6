package participantdata

/** The rows of a participant's detail, as the participant views pair them with the race state. */
data class ParticipantDetailState(val items: List<Any?>)
