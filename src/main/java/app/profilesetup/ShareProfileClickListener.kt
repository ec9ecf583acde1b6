/*
 * Handles the share profile page's taps. Mode CLICK_PROFILE shares the current participant's
 * profile link through the activity, and any other mode closes the whole setup flow.
 */
package app.profilesetup

import android.view.View
import app.share.ShareLink
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import routing.NavControllerActions

class ShareProfileClickListener(
    val fragment: ProfileSetupShareProfileFragment,
    val mode: Int
) : View.OnClickListener {
    companion object {
        const val CLICK_PROFILE = 0
    }

    override fun onClick(view: View) {
        when (mode) {
            CLICK_PROFILE -> {
                val profile = fragment.shareProfileViewModel.profileState.value
                // When the profile is not loaded, is not a participant, or has no participant
                // data, the tap does nothing.
                if (profile != null && profile.isParticipant()) {
                    val participant = profile.participant
                    if (participant != null) {
                        // Share the participant's profile
                        val route = ShareLink(2, participant.id)
                        // requireActivity throws if the fragment is no longer attached to an
                        // activity.
                        route.share(fragment.requireActivity())
                    }
                }

            }

            else -> {
                // Close entire profile setup flow
                NavControllerActions.navigate(R.id.action_close_profile_setup, fragment.navController)
            }


        }

    }

}
