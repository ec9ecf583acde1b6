package app.data

/** The GPS live-tracking session row under the name StartGpsTrackingCoroutine gives it. */
typealias FlowEvent = model.GpsSession
