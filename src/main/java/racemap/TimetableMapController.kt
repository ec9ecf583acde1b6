package racemap

/** The timetable's name for the map controller the route map uses (same constructor). */
typealias TimetableMapController = maps.TimetableMapController
