package app.event.ui

/** The timetable's name for the map-ready callback that resumes a continuation with the map. */
typealias MapReadyCallback = routemap.MapReadyListener
