/*
 * Wraps CameraX's default back-camera selector in one shared CameraOption instance for camera
 * switching.
 */
package app.selfie

import androidx.camera.core.CameraSelector

class BackCameraOption(
    cameraSelector: Any,
) : CameraOption(cameraSelector)
{
    companion object
    {
        @JvmField
        val backCamera = BackCameraOption(CameraSelector.DEFAULT_BACK_CAMERA)
    }
}
