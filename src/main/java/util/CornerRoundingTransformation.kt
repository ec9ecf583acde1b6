package util

import corners.RoundedCornerType

/** Rounds the [corners] of a bitmap by [radius] pixels; the same rounding as app.classname's. */
fun CornerRoundingTransformation(radius: Int, corners: RoundedCornerType) =
    app.classname.CornerRoundingTransformation(radius, corners)
