package app.nav

import android.os.Bundle

/** Reading of navigation arguments from a [Bundle]. */
object BundleArgs {

    /**
     * Whether [bundle] holds the argument [key]; the bundle's class loader is set to that of
     * [argsClass] first, so parcelable arguments read back. [bundleName] names the bundle to callers.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, bundleName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
