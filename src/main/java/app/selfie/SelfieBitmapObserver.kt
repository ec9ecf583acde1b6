package app.selfie

import android.graphics.Bitmap
import android.view.View
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfieFragmentAction's kind 4, split off: p is the photo with its overlay, shown for
 * confirmation; null goes back to the camera.
 */
class SelfieBitmapObserver(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        val bitmap: Bitmap? = p as Bitmap?
        if (bitmap != null) {
            fragment.binding.confirmationContainer.statusIcon.setImageBitmap(bitmap)
            fragment.binding.confirmationContainer.rootLayout.visibility = View.VISIBLE
            fragment.cameraController.cameraProvider?.unbindAll()
        } else {
            if (fragment.isCameraBound()) fragment.cameraController.bindCamera()
            fragment.binding.confirmationContainer.rootLayout.visibility = View.GONE
        }
    }
}
