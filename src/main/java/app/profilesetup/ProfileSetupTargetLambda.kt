package app.profilesetup

import androidx.navigation.fragment.findNavController
import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * With i of 0 this resolves R.id.profileSetup through findNavController on the host fragment. Any other i
 * returns the host unchanged.
 */
class ProfileSetupTargetLambda(val fragmentHost: ProfileSetupImageFragment, val i: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (i) {
            0 -> fragmentHost.findNavController().getBackStackEntry(R.id.profileSetup)
            else -> fragmentHost
        }
    }
}
