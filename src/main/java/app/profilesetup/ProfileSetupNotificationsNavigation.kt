package app.profilesetup

import navigation.NavigationHelper
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment

// Mode 0 yields the back stack entry of the profile setup graph, any other mode the fragment itself.
class ProfileSetupNotificationsNavigation(
    val fragment: ProfileSetupNotificationsFragment,
    val mode: Int
) : () -> Any {

    /**
     * Returning the graph entry instead of the fragment gives a scope that lives as long as the
     * whole setup graph.
     */
    override fun invoke(): Any = when (mode) {
        0 -> NavigationHelper.findNavController(fragment)
            .getBackStackEntry(R.id.profileSetup)
        else -> fragment
    }

}
