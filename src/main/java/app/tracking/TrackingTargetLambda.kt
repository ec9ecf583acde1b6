/*
 * Starts tracking with the given ErrorHandler as target, between startLoading and stopLoading on
 * the view model.
 */
package app.tracking

class TrackingTargetLambda(
    private val viewModel: LiveTrackingViewModel,
    private val target: ErrorHandler
) {

    suspend operator fun invoke() {
        viewModel.startLoading()
        viewModel.trackingStarter.start(target)
        viewModel.stopLoading()
    }
}
