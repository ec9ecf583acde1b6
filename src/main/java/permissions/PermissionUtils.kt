package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/** Location permission and settings checks of the route map. */
object PermissionUtils {

    /**
     * Whether fine or coarse location is granted. [requestIfNotGranted] is kept for the callers;
     * asking is left to them (RouteMapFragment.requestLocationPermission).
     */
    @JvmStatic
    fun hasLocationPermission(context: Context, requestIfNotGranted: Boolean): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Asks the device whether its location settings allow high-accuracy updates; [callback] gets true or false. */
    @JvmStatic
    fun checkLocationSettings(context: Context, callback: (Any?) -> Any?) {
        @Suppress("DEPRECATION")
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .build()
        LocationServices.getSettingsClient(context).checkLocationSettings(request)
            .addOnCompleteListener { task -> callback(task.isSuccessful) }
    }
}
