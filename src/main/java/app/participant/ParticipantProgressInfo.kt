package app.participant

/** The progress of a participant, under the package the participant cards import it from. */
typealias ParticipantProgressInfo = progress.ParticipantProgressInfo
