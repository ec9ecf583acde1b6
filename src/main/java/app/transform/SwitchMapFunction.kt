package app.transform

import androidx.lifecycle.LiveData
import app.race.ParticipantsViewModel

/**
 * switchMap bodies; kind 4 (app.race.ParticipantsViewModel.result): the finished participant ids
 * of the race finish dialog give the stored participant of the first id.
 */
class SwitchMapFunction(private val kind: Int, private val receiver: Any) : (Any?) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): LiveData<Any?> {
        val viewModel = receiver as ParticipantsViewModel
        val ids = value as LongArray
        return viewModel.participantsRepository.getParticipant(ids.first()) as LiveData<Any?>
    }
}
