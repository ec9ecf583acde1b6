/*
 * Carries the optional start number passed to the profile start number sheet as navigation
 * arguments. Equality uses that one field. The bundle reader gives null when the key is absent.
 */
package app.profile.startnumber

import android.os.Bundle
import androidx.navigation.NavArgs
import app.nav.BundleArgs

class ProfileStartNumberArgs(
    val startNumber: String?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileStartNumberArgs) {
            return false
        }
        return startNumber == other.startNumber
    }

    /**
     * A null start number hashes to 0, which matches equals treating two null numbers as equal.
     */
    override fun hashCode(): Int = startNumber?.hashCode() ?: 0

    override fun toString(): String =
        "ProfileStartNumberBottomSheetFragmentArgs(startNumber=$startNumber)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileStartNumberArgs {
            val startNumber =
                if (BundleArgs.hasArgument(bundle, "bundle", ProfileStartNumberArgs::class.java, "startNumber")) {
                    bundle.getString("startNumber")
                } else {
                    null
                }
            return ProfileStartNumberArgs(startNumber)
        }
    }
}
