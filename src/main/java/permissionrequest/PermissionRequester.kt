package permissionrequest

import android.app.Activity
import androidx.core.app.ActivityCompat

/** ActivityCompat.requestPermissions: the result goes to the activity under [requestCode]. */
object PermissionRequester {
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
