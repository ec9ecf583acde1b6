package app.participant

/**
 * The state of a participant ([nu.veldezo.event_core.data.model.Participant.status]), under the
 * package the participant cards import it from.
 */
typealias ParticipantStatus = nu.veldezo.event_core.data.model.ParticipantState
