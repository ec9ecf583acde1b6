package session

/** The active event as the main screen's destination listener (app/main/DestinationChangeListener.kt) names it. */
typealias EventSession = app.event.ActiveEvent
