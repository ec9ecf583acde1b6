package android.support.v4.media.session

import android.view.View
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * An R8 merge holder of app helpers under a library name. Only the member that the tree calls is
 * written here.
 */
object b_2 {

    /** A timing loop as a point of interest on the race map, at the loop's position. */
    @JvmStatic
    fun I(loop: TimingLoop): Poi = Poi(loop.id, loop.name, loop.latitude, loop.longitude)

    /** Runs [block] with [view] each time it is clicked. */
    @JvmStatic
    fun M(view: View, block: (View) -> Unit) {
        view.setOnClickListener { block(it) }
    }
}
