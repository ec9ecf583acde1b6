package app.timetable

import app.events.RaceLocation
import feedback.LocationResolver
import nu.veldezo.event_core.data.model.Race

suspend fun TimetableViewModel.loadRaceLocation(race: Race, raceId: Long) {
    // Only the first coordinate is resolved; an empty list passes null.
    timetableEvents.value = RaceLocation(raceId, race.name, LocationResolver.resolve(context, race.coordinates().firstOrNull()), race.description(context))
}
