package app.tracking

import collectors.TrackingMapCollector
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class InitialTrackingLoader(val fragment: TrackingMapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while livePassings keeps emitting, handing each value to TrackingMapCollector.
        fragment.viewModel.livePassings.collect(TrackingMapCollector(10, fragment))
    }
}
