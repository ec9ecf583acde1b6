package model

import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * A GPS live-tracking session of a participant in a race (a gps_live_tracking_session row), in
 * the order StartGpsTrackingCoroutine builds it: race, participant, the race itself, the passing
 * it starts from, the tracking type and the session state.
 */
data class GpsSession(
    val raceId: Long,
    val participantId: Long,
    val race: Race,
    val lastGpsPassing: LastGpsPassing,
    val type: GpsTrackingService.Type,
    val state: GpsSessionState,
)
