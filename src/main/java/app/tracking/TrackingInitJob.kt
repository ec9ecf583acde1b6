package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up job TrackingViewModel launches in init: loads the event's races with their routes
 * into the store the screen observes, then picks the race to show (SelectedRaceResolver).
 */
class TrackingInitJob(val viewModel: TrackingViewModel, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val races = viewModel.raceRepository.loadRaceDetails().data ?: return
        SelectedRaceResolver(viewModel, races).invoke(scope)
    }
}
