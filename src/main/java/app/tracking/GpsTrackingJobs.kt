package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/** Pause of the own GPS session (pause button): [callback] runs while loading is shown. */
class GpsTrackingJob(
    private val viewModel: LiveTrackingViewModel,
    private val callback: () -> Any?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        callback()
        viewModel.stopLoading()
    }
}

/** Resume (resume button): [callback] runs when a GPS session is stored. */
class TrackingStateLoader(
    private val viewModel: LiveTrackingViewModel,
    private val callback: () -> Any?,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startLoading()
        if (viewModel.gpsLiveTrackingRepository.activeSession() != null) {
            callback()
        }
        viewModel.stopLoading()
    }
}

/** The race is fetched again (tap on the map area while no details are open). */
class RaceRefreshJob(
    private val viewModel: TrackingViewModel,
    private val race: Race,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.raceRepository.refreshRace(race.id)
    }
}
