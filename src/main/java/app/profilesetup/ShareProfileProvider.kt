/*
 * Supplies on demand either the share-profile fragment's arguments Bundle or the fragment itself,
 * selected by kind.
 */
package app.profilesetup

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment

/** [kind] 0 yields the fragment's arguments, any other value the fragment itself. */
class ShareProfileProvider(
    val fragment: ProfileSetupShareProfileFragment,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment: Fragment = this.fragment
                val result = fragment.arguments
                // Arguments are required: a fragment created without them fails with an
                // IllegalStateException that names the fragment.
                if (result != null) return result
                else throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> return fragment
        }
    }

}
