/*
 * Loads the first participants page for the filter race, or for all races when the filter is -1,
 * inside startLoading and stopLoading calls.
 */
package event.participants.ui

import app.util.valueOrNull
import kotlinx.coroutines.CoroutineScope

class LoadRaceParticipantsCoroutine(
    val viewModel: ParticipantsViewModel,
    val filterRaceId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        val raceId = if (filterRaceId != -1L) filterRaceId else null
        val page = viewModel.participantsRepository.loadRaceParticipants(
            page = null,
            raceId = raceId,
            searchTerm = null
        ).valueOrNull()
        if (page != null) {
            // With append = true, appendPage clears the list first, so this page replaces it; a
            // failed load keeps the old list.
            viewModel.appendPage(page, append = true)
        }
        viewModel.stopLoading()
    }
}
