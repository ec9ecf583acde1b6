package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import permissions.PermissionUtils

/** The device location source of a screen (the explore tab's events nearby). */
class LocationClient(val context: Context) {

    /** The newest last known position of the enabled providers; null without the permission or a fix. */
    @SuppressLint("MissingPermission")
    fun lastLocation(): Location? {
        if (!PermissionUtils.hasLocationPermission(context, false)) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
