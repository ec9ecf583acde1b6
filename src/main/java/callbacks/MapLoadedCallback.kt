package callbacks

/** The timetable's name for the map-loaded callback that resumes a continuation. */
typealias MapLoadedCallback = routemap.MapLoadedListener
