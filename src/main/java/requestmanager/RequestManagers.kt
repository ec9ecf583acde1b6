package requestmanager

import android.widget.ImageView
import coil.util.CoilUtils

/** The image load of a view, to cancel it: `RequestManagers.with(view).clear()`. */
object RequestManagers {
    fun with(view: ImageView): ViewRequests = ViewRequests(view)
}

/** Cancels the image load running into [view], as a recycled row must. */
class ViewRequests(private val view: ImageView) {
    fun clear() = CoilUtils.dispose(view)
}
