package app.profilesetup

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment

/** [kind] 0 yields the profile setup back stack entry, any other value the fragment itself. */
class GpsNavigationProvider(
    val fragment: ProfileSetupGpsFragment,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Any kind other than 0 returns the fragment, so an unknown kind never throws.
            0 -> fragment.findNavController().getBackStackEntry(R.id.profileSetup)
            else -> fragment
        }
    }

}
