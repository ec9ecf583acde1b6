package app.tracking

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of [TrackingViewModel.refreshEvents], which LocationRefreshLoop raises: the live
 * passings of the race on the map are fetched again into live_passing, whose query
 * (RaceLiveFunction 1) hands the map the new ones.
 */
class LivePassingRefresh(private val viewModel: TrackingViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val raceId = viewModel.raceId.value ?: return
        viewModel.livePassingRepository.refreshLivePassings(raceId)
    }
}
