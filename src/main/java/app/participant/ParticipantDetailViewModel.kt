package app.participant

/** A split row of a shared result: the split's name, time and speed. */
data class ParticipantDetailViewModel(val name: String?, val time: String, val speed: String)
