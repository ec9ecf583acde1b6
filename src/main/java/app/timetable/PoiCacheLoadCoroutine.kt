/*
 * Publishes a map update that pairs the selected race with highlights loaded from that race's
 * cached points of interest.
 */
package app.timetable

import app.events.MapEventsUpdate
import app.poi.FontFileReader
import app.tracking.RaceWithHighlightPois
import nu.veldezo.event_core.data.model.Race

suspend fun TimetableViewModel.loadPoiCache(selectedRace: Race) {
    // The cache is looked up by selectedRaceId, or by -1 when no id is set; a missing cache or
    // list gives an empty list.
    mapEvents.value = MapEventsUpdate(
        RaceWithHighlightPois(
            selectedRace,
            raceRepository.poiCache(selectedRaceId.value ?: -1L)?.pois.orEmpty().let { caches ->
                FontFileReader.loadHighlights(context, selectedRace, caches)
            }
        )
    )
}
