package imageload

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import imagerequest.ImageRequestBuilder

/** Starts image loads. */
object ImageRequests {
    /** Loads [request]'s data into [target] with [imageLoader]. */
    fun enqueueInto(request: ImageRequestBuilder, target: ImageView, imageLoader: ImageLoader) {
        imageLoader.enqueue(ImageRequest.Builder(request.context).data(request.data).target(target).build())
    }
}
