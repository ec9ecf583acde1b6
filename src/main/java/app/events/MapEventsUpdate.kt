package app.events

import app.tracking.RaceWithHighlightPois

/** What the timetable's map shows: the selected race with its highlight POIs. */
data class MapEventsUpdate(
    val race: RaceWithHighlightPois,
)
