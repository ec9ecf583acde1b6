/*
 * Records a started GPS tracking session by inserting a FlowEvent. The event holds the race, the
 * participant, and a LastGpsPassing built from the loop, time and participant distance. It then
 * invokes the callback.
 */
package app.tracking

import app.data.FlowEvent
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

class StartGpsTrackingCoroutine(
    val loop: TimingLoop,
    val time: ZonedDateTime,
    val participant: Participant,
    val race: Race,
    val type: GpsTrackingService.Type,
    val viewModel: LiveTrackingViewModel,
    val callback: () -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lastGpsPassing = LastGpsPassing(loop, time, participant.distance)

        viewModel.gpsLiveTrackingRepository.dao.insert(
            FlowEvent(race.id, participant.id, race, lastGpsPassing, type, GpsSessionState.Started)
        )

        // Runs only after the insert returns, so a failing insert leaves the callback uncalled.
        callback()
    }
}
