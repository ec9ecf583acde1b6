/*
 * Mirrors a captured bitmap horizontally for the front camera and returns back camera bitmaps
 * unchanged, running as a suspend function inside a coroutine.
 */
package app.selfie

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.CoroutineScope

class SelfieMirrorCoroutine(
    val camera: CameraOption,
    val bitmap: Bitmap
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val actual = when (camera) {
            is FrontCameraOption -> {
                val matrix = Matrix()
                // A scale of -1 on x flips the image left to right.
                matrix.preScale(-1f, 1f)
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            is BackCameraOption -> {
                bitmap
            }
        }
        return actual
    }
}
