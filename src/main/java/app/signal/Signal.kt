package app.signal

/** The one-off event buffer under the name TrackingViewModel gives it. */
typealias Signal = events.EventBuffer
