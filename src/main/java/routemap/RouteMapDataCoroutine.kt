package routemap

import app.event.ui.RouteMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the event's races with their routes from the server into the store the map observes;
 * without a selected race, the first loaded race is selected.
 */
class RouteMapDataCoroutine(
    val owner: RouteMapViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val races = owner.raceRepository.loadRaceDetails().data
        if (owner.raceId.value == null) {
            races?.firstOrNull()?.let { owner.selectRace(it.id) }
        }
    }
}
