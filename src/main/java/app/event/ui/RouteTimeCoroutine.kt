package app.event.ui

import app.events.RaceLocation
import feedback.LocationResolver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import nu.veldezo.event_core.data.model.Race

/**
 * Builds the ticker of a tapped race marker: the place name of the race's first coordinate is
 * looked up, and the ticker goes to [RouteMapViewModel.selectionEvents].
 */
class RouteTimeCoroutine(
    val owner: RouteMapViewModel,
    val race: Race,
    val raceId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.context
        owner.selectionEvents.value =
            RaceLocation(raceId, race.name, LocationResolver.resolve(context, race.coordinates().firstOrNull()), race.description(context))
    }
}
