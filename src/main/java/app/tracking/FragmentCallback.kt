package app.tracking

import android.content.DialogInterface
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/** Dialog button of the tracking map; [kind] 5: Restart in the restart-GPS dialog (409). */
class FragmentCallback(private val fragment: TrackingMapFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.restartGps()
    }
}
