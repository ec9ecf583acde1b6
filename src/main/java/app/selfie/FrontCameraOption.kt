package app.selfie

import androidx.camera.core.CameraSelector
import media.player.PlayerWrapper

class FrontCameraOption(
    cameraSelector: Any,
) : PlayerWrapper(cameraSelector)
{
    companion object
    {
        @JvmField
        val frontCamera = FrontCameraOption(CameraSelector.DEFAULT_FRONT_CAMERA)
    }
}
