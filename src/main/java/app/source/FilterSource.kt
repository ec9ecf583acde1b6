package app.source

/** The analytics tracker of the filter screen, as the DI graph builds it. */
typealias FilterSource = events.list.AnalyticsTracker
