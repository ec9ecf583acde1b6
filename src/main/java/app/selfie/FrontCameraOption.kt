/*
 * Wraps CameraX's default front-camera selector in one shared CameraOption, which CameraController
 * starts with selected.
 */
package app.selfie

import androidx.camera.core.CameraSelector

class FrontCameraOption(
    cameraSelector: Any,
) : CameraOption(cameraSelector)
{
    companion object
    {
        @JvmField
        val frontCamera = FrontCameraOption(CameraSelector.DEFAULT_FRONT_CAMERA)
    }
}
