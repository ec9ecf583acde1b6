package app.timetable

import app.events.RaceLocation
import feedback.LocationResolver
import nu.veldezo.event_core.data.model.Race
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TimetableViewModel.loadRaceLocation(race: Race, raceId: Long) {
    // Only the first coordinate is resolved; an empty list passes null.
    timetableEvents.value = RaceLocation(raceId, race.name, LocationResolver.resolve(context, race.coordinates().firstOrNull()), race.description(context))
}

/** A race marker of the timetable was tapped: its ticker is built for the race (SwitchAdapter 10). */
class RaceLocationLoadCoroutine(
    val owner: TimetableViewModel,
    val race: Race,
    val raceId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.loadRaceLocation(race, raceId)
}
