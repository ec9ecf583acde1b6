/*
 * Refreshes the view model's GPS live tracking repository, without the loading calls.
 */
package app.tracking

class TrackingLoadLambda(private val viewModel: LiveTrackingViewModel) {

    suspend operator fun invoke() {
        viewModel.gpsLiveTrackingRepository.refresh()
    }
}
