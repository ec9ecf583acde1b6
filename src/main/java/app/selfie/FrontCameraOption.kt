package app.selfie

import androidx.camera.core.n_2
import media.player.PlayerWrapper

class FrontCameraOption(
    cameraSelector: Any,
) : PlayerWrapper(cameraSelector)
{
    companion object
    {
        @JvmField
        val frontCamera = FrontCameraOption(n_2.b)
    }
}
