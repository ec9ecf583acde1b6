package debug

import android.content.Context
import android.content.pm.ApplicationInfo

/** Facts about the running build. */
object DebugInfo {
    /** True for a debuggable build. */
    @JvmStatic
    fun isDebug(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
