package app.selfie

import android.view.View
import androidx.camera.core.Camera
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfieFragmentAction's kind 5, split off: p is the camera just bound; the torch button shows
 * only when it has a flash.
 */
class SelfieCameraReadyAction(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        val camera = p as Camera
        fragment.viewModel.uiEnabledSource.value = false
        fragment.binding.buttonToggleTorch.visibility =
                if (camera.cameraInfo.hasFlashUnit()) View.VISIBLE else View.GONE
    }
}
