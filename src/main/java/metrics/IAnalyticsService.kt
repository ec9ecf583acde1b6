package metrics

/** The replay screen's analytics sender: the same class as the other screens' (kind 19). */
typealias IAnalyticsService = app.race.RoleSelectionHandler
