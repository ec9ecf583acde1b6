package app.tracking

import collectors.TrackingMapCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class InitialTrackingLoader(val fragment: TrackingMapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While the map is shown, each refresh event fetches the race's live passings again.
        scope.launch { fragment.viewModel.refreshEvents.events.collect(LivePassingRefresh(fragment.viewModel)) }
        // Suspends while livePassings keeps emitting, handing each value to TrackingMapCollector.
        fragment.viewModel.livePassings.collect(TrackingMapCollector(10, fragment))
    }
}
