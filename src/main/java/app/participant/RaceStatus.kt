package app.participant

import nl.meetmijntijd.grandmasmarathon.R

/** The race status a participant card shows under its title ([titleRes]). */
enum class RaceStatus(val titleRes: Int) {
    During(R.string.general_participant_status_during),
    Paused(R.string.general_participant_status_paused),
    Finished(R.string.general_participant_status_after_finished),
}
