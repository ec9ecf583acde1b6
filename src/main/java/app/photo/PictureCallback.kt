/*
 * Turns a captured camera frame into an upright bitmap for onSaved, or reports a failed capture
 * through onError.
 */
package app.photo

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import app.selfie.CameraController

/**
 * Receives a photo taken with [controller]'s image capture: the upright bitmap goes to [onSaved],
 * a failed capture calls [onError].
 */
class PictureCallback(
    val controller: CameraController,
    val onSaved: (Any?) -> Unit,
    val onError: () -> Any,
) : ImageCapture.OnImageCapturedCallback()
{
    override fun onCaptureSuccess(image: ImageProxy) {
        val rotation = image.imageInfo.rotationDegrees
        val frame = image.toBitmap()
        // The proxy is closed once its pixels are copied into frame, so the rotation below works
        // on the bitmap alone.
        image.close()
        val bitmap = if (rotation == 0) {
            frame
        } else {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            // The rotation turns the whole frame, so at 90 degrees a 640×480 frame becomes a
            // 480×640 bitmap.
            Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, matrix, true)
        }
        onSaved(bitmap)
    }

    override fun onError(exception: ImageCaptureException) {
        // The exception is not passed on, and whatever onError returns is ignored.
        onError.invoke()
    }
}
