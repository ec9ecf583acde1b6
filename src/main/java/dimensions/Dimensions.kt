package dimensions

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many density-independent pixels in pixels, at the screen's density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
