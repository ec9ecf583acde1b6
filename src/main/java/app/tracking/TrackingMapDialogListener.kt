package app.tracking

import android.content.DialogInterface
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Dialog buttons of the tracking map; kind 2: grant in the permission dialog (asks for location
 * again); kind 3: Finish in the stop-GPS dialog (stops tracking, as TrackingMapTask 3).
 */
class TrackingMapDialogListener(private val fragment: TrackingMapFragment, private val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> fragment.hasLocationPermission(true)
            else -> TrackingMapTask(fragment, 3).invoke()
        }
    }
}
