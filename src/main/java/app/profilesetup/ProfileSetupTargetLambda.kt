package app.profilesetup

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * With i of 0 this resolves R.id.profileSetup through U4.e_2.v on the host fragment. Any other i
 * returns the host unchanged.
 */
class ProfileSetupTargetLambda(val fragmentHost: ProfileSetupImageFragment, val i: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (i) {
            0 -> U4.e_2.v(fragmentHost).g(R.id.profileSetup)
            else -> fragmentHost
        }
    }
}
