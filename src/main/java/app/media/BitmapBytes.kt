package app.media

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** This bitmap compressed as a JPEG at quality 90, as bytes for an upload. */
fun Bitmap.toJpegBytes(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 90, stream)
    return stream.toByteArray()
}
