package app.selfie

import androidx.camera.core.n_2
import media.player.PlayerWrapper

class BackCameraOption(
    cameraSelector: Any,
) : PlayerWrapper(cameraSelector)
{
    companion object
    {
        @JvmField
        val backCamera = BackCameraOption(n_2.c)
    }
}
