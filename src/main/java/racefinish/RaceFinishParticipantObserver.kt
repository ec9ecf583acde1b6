package racefinish

import androidx.lifecycle.Observer
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment

/**
 * ProfileUpdateObserver's type 1, split off: binds the finished participant to [target]'s names
 * and description. The value must be a Participant, or the cast throws ClassCastException. A null
 * value is ignored.
 */
class RaceFinishParticipantObserver(val target: RaceFinishDialogFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val participant = value as Participant

        target.binding.participantName.text = Participant.formatName(participant)
        val race = participant.race
        target.binding.raceName.text = race?.name ?: ""
        target.binding.description.text = target.getString(
            R.string.race_finish_description,
            race?.name ?: "",
        )
    }
}
