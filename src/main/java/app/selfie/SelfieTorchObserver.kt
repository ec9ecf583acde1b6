package app.selfie

import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfieFragmentAction's kind 2, split off: switches [fragment]'s torch to p (a Boolean) and
 * updates its icon.
 */
class SelfieTorchObserver(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        val isTorchOn: Boolean = p as Boolean
        val camera = fragment.cameraController.camera
        // The camera is null until it is bound. The icon below is still updated, so it
        // follows the requested torch state even when the torch cannot be switched.
        if (camera != null) {
            camera.cameraControl.enableTorch(isTorchOn)
        }
        fragment.binding.buttonToggleTorch.setImageResource(if (isTorchOn)
            R.drawable.ic_flashlight_off
        else R.drawable.ic_flashlight_on)
    }
}
