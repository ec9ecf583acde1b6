package app.setup

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import app.camera.CameraProviderHolder

/**
 * Runs when the camera provider is ready: keeps it on the shared holder and hands on that holder.
 * [kind] is the index of the merged lambda this stands for; [context] is the one that started it.
 */
class CameraSetupFunction(
    val kind: Int,
    val context: Context,
) : (ProcessCameraProvider) -> CameraProviderHolder {
    override fun invoke(provider: ProcessCameraProvider): CameraProviderHolder {
        val holder = CameraProviderHolder.instance
        holder.provider = provider
        return holder
    }
}
