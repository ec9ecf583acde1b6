package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Image helpers of the chat's queue. */
object ImageUtils {
    /**
     * The image file at [path] as a JPEG data URL ("data:image/jpeg;base64,…"), as the server takes a
     * photo message; null when the file cannot be read as an image.
     */
    fun toJpegBase64(path: String?): String? {
        val bitmap = path?.let { BitmapFactory.decodeFile(it) } ?: return null
        val out = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) return null
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    private const val JPEG_QUALITY = 85
}
