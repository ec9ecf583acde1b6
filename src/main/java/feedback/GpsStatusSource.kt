package feedback

import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/** The status of the own GPS tracking, read from its [service] (DispatchingSupplier 9 makes it). */
class GpsStatusSource(val service: GpsTrackingService)
