package app.selfie

import androidx.camera.core.CameraSelector
import media.player.PlayerWrapper

class BackCameraOption(
    cameraSelector: Any,
) : PlayerWrapper(cameraSelector)
{
    companion object
    {
        @JvmField
        val backCamera = BackCameraOption(CameraSelector.DEFAULT_BACK_CAMERA)
    }
}
