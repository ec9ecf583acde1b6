package system

import android.content.Context
import permissions.PermissionUtils

/**
 * Checks the device settings that GPS tracking relies on: the location permission and location
 * settings that allow high-accuracy updates. [check] hands the outcome to its callback.
 */
class SystemChecker(val context: Context) {

    fun check(onResult: (Boolean) -> Unit) {
        if (!PermissionUtils.hasLocationPermission(context, false)) {
            onResult(false)
            return
        }
        PermissionUtils.checkLocationSettings(context) { onResult(it == true) }
    }
}
