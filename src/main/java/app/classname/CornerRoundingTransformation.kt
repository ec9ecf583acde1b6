package app.classname

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import shape.CornerType

/** Rounds the [corners] of a bitmap by [radius] pixels (Glide's per-corner rounding). */
fun CornerRoundingTransformation(radius: Int, corners: CornerType): GranularRoundedCorners {
    val r = radius.toFloat()
    return when (corners) {
        CornerType.ALL -> GranularRoundedCorners(r, r, r, r)
        CornerType.TOP -> GranularRoundedCorners(r, r, 0f, 0f)
        CornerType.LEFT -> GranularRoundedCorners(r, 0f, 0f, r)
        CornerType.TOP_LEFT -> GranularRoundedCorners(r, 0f, 0f, 0f)
    }
}
