@file:JvmName("ObjectUtils")
@file:JvmMultifileClass

package support.util

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

/*
 * The part of the ObjectUtils holder that the profile setup's image page calls, with Coil's
 * request builder and loader, in a file of its own so that it builds without the holder's other
 * helpers. ObjectUtils.kt holds the same function; one of the two goes when that file builds.
 */

fun loadInto(request: ImageRequest.Builder, view: ImageView, loader: ImageLoader) {
    // The target is set before build so the built request carries the view.
    request.target(view)
    loader.enqueue(request.build())
}
