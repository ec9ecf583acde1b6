package app.analytics.event

// The chat's analytics events, under the name this package's importers use.
typealias TrackerEvent = tracking.TrackerEvent
