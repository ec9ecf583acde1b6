/*
 * Extends Glide's BitmapTransformation: transform turns cornerType into four per-corner radii and
 * passes them to TransformationUtils.roundedCorners, while the disk cache key, equals and hashCode
 * all depend on both radius and cornerType.
 */
package app.util

import android.graphics.Bitmap
import app.types.CornerType
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds the corners of an image on the side that [cornerType] names by [radius] pixels. */
class CornerTransformation(private val radius: Int, private val cornerType: CornerType) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val r = radius.toFloat()
        // Top left, top right, bottom right, bottom left.
        val corners = when (cornerType) {
            CornerType.ALL -> floatArrayOf(r, r, r, r)
            // For TOP with radius 8 the corners are 8, 8, 0 and 0, so the bottom edge stays
            // square.
            CornerType.TOP -> floatArrayOf(r, r, 0f, 0f)
            CornerType.BOTTOM -> floatArrayOf(0f, 0f, r, r)
            CornerType.LEFT -> floatArrayOf(r, 0f, 0f, r)
            CornerType.RIGHT -> floatArrayOf(0f, r, r, 0f)
        }
        return TransformationUtils.roundedCorners(pool, toTransform, corners[0], corners[1], corners[2], corners[3])
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key text includes radius and cornerType, so each combination gets its own disk cache
        // entry.
        messageDigest.update("app.util.CornerTransformation$radius$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is CornerTransformation && other.radius == radius && other.cornerType == cornerType

    override fun hashCode() = 31 * radius + cornerType.hashCode()
}
