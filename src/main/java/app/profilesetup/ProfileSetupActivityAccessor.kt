package app.profilesetup

import navigation.NavigationHelper
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment

// Modes 0 to 2 read from the hosting activity, any other mode yields the profile setup graph's back stack entry.
class ProfileSetupActivityAccessor(
    val fragment: ProfileSetupFragment,
    val mode: Int
) : () -> Any {

    /**
     * Modes 0 to 2 scope view models to the activity, so they outlive the setup graph;
     * requireActivity throws when detached.
     */
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> NavigationHelper.findNavController(fragment)
            .getBackStackEntry(R.id.profileSetup)
    }
}
