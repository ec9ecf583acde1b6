package repository

import dao.MapDao

/**
 * The GPS live-tracking sessions (the GPS live tracking repository of the screens), kept in
 * gps_live_tracking_session through [dao]. Its session members are not written yet: their row
 * type (FlowEvent) is missing from the tree.
 */
class ParticipantRepository(val dao: MapDao)

/** The GPS live tracking repository of the screens. */
typealias GpsLiveTrackingRepository = ParticipantRepository
