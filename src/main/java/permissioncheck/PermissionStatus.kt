/*
 * Gives Java and Kotlin callers one call that asks whether the app holds a permission.
 */
package permissioncheck

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED. */
object PermissionStatus {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
