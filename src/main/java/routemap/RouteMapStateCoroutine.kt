package routemap

import androidx.lifecycle.asFlow
import app.event.ui.RouteMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches each race that gets selected again, so its stored state (which hides the race preview
 * while it runs) is current.
 */
class RouteMapStateCoroutine(
    val owner: RouteMapViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.raceId.asFlow().collect { raceId ->
            owner.raceRepository.refreshRace(raceId)
        }
    }
}
