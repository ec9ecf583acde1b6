package app.selfie

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import tracking.AnalyticsParams as SelfieEventProperties
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import kotlinx.coroutines.launch

/**
 * SelfieFragmentAction's kind 6, split off: p is the photo taken; processes it with the selected
 * camera and overlay.
 */
class SelfiePhotoTakenAction(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        val bitmap = p as Bitmap
        val viewModel = fragment.viewModel
        val context = fragment.requireContext()
        val camera = fragment.cameraController.selectedCamera
        // The camera and overlay are read before launching, so a selection change made
        // while processing runs does not affect this capture.
        val overlay = viewModel.selectedOverlay
        viewModel.viewModelScope.launch {
            viewModel.processImage(context, bitmap, camera, overlay)
        }
        viewModel.analytics.tracker.track(
            AnalyticsEvent("selfie_click_create_selfie", SelfieEventProperties(viewModel.selectedOverlay?.name))
        )
    }
}
