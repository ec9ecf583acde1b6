/*
 * Loads one participants page for an optional race id and adds its items to the view model's list.
 */
package event.participants.ui

import app.util.valueOrNull
import kotlinx.coroutines.CoroutineScope

class LoadParticipantsPageCoroutine(
    val viewModel: ParticipantsViewModel,
    val raceId: Long?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.participantsRepository.loadParticipantsPage(raceId).valueOrNull()
        if (page != null) {
            // With append = false, appendPage keeps the current items and adds these after them; a
            // failed load changes nothing.
            viewModel.appendPage(page, append = false)
        }
    }
}
