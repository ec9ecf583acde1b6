package app.profilesetup

import navigation.NavigationHelper
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment

// Mode 0 yields the back stack entry of the profile setup graph, any other mode the fragment itself.
class ProfileSetupPrivacyNavigation(
    val fragment: ProfileSetupPrivacyFragment,
    val mode: Int
) : () -> Any {

    /**
     * Mode 0 expects the profileSetup graph to be on this fragment's back stack when invoked.
     */
    override fun invoke(): Any = when (mode) {
        0 -> NavigationHelper.findNavController(fragment)
            .getBackStackEntry(R.id.profileSetup)
        else -> fragment
    }
}
