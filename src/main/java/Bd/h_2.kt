package Bd

import android.view.View
import app.tracking.TrackingMapClickListener
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/** R8 merge holder of click bodies under a library name; [kind] 6: the map options of the tracking map. */
class h_2(private val kind: Int, private val target: Any) : (View) -> Unit {
    override fun invoke(view: View) {
        TrackingMapClickListener(target as TrackingMapFragment, 13).onClick(view)
    }
}
