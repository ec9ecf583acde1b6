package app.bind

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import app.camera.CameraProviderHolder
import app.selfie.CameraController
import com.google.common.util.concurrent.ListenableFuture

/**
 * Binds the preview and the image capture of [controller] to its lifecycle with the selected
 * camera, once [future] has the camera provider; then reports the camera to the controller's
 * onPreviewReady. [kind] is the index of the merged lambda this stands for.
 */
class CameraBindTask(
    val kind: Int,
    val future: ListenableFuture<CameraProviderHolder>,
    val controller: CameraController,
) : Runnable {
    override fun run() {
        // get() rethrows a failed provider start.
        val holder = future.get()
        controller.cameraProvider = holder
        val provider = holder.provider ?: return
        // Any earlier binding (the other camera, or a bind before the confirmation) is dropped first.
        provider.unbindAll()
        val preview = Preview.Builder().build()
        preview.surfaceProvider = controller.previewView.surfaceProvider
        val selector = controller.selectedCamera.cameraSelector as CameraSelector
        val camera = provider.bindToLifecycle(controller.lifecycleOwner, selector, preview, controller.imageCapture)
        controller.camera = camera
        controller.onPreviewReady(camera)
    }
}
