package imagerequest

import android.content.Context

/** What to load for an image view: [data] is the image's address (null loads nothing). */
class ImageRequestBuilder(val context: Context) {
    var data: Any? = null
}
