/*
 * Marks the view model as loading, then suspends until the race repository has loaded the race
 * details.
 */
package event.participants.ui

import app.util.valueOrNull
import kotlinx.coroutines.CoroutineScope

class LoadRaceDetailsCoroutine(
    val viewModel: ParticipantsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        viewModel.raceRepository.loadRaceDetails().valueOrNull()
    }
}
