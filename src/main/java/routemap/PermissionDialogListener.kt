package routemap

import android.Manifest
import android.content.DialogInterface
import nu.veldezo.event_core.feature.route.RouteMapFragment

/** "Grant" of the location rationale dialog: asks for fine and coarse location again. */
class PermissionDialogListener(
    val fragment: RouteMapFragment,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.settingsLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        )
    }
}
