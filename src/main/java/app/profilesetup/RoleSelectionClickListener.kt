/*
 * Handles taps on the role page. A role tap sets the role LiveData and passes the same role to the
 * repository. The continue tap tells the setup view model whether the chosen role is something
 * other than participant.
 */
package app.profilesetup

import android.view.View
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment

// Modes 0 to 2 select a role, any other mode continues the setup.
class RoleSelectionClickListener(
    val fragment: ProfileSetupRoleFragment,
    val mode: Int
) : View.OnClickListener {
    companion object {
        const val ROLE_PARTICIPANT = 0
        const val ROLE_SUPPORTER = 1
        const val ROLE_VOLUNTEER = 2
    }

    override fun onClick(view: View) {
        when (mode) {
            ROLE_PARTICIPANT -> {
                val viewModel = fragment.roleViewModel
                viewModel.role.value = ProfileRole.PARTICIPANT
                viewModel.repository.selectRole(ProfileRole.PARTICIPANT)
            }

            ROLE_SUPPORTER -> {
                val viewModel = fragment.roleViewModel
                viewModel.role.value = ProfileRole.SUPPORTER
                viewModel.repository.selectRole(ProfileRole.SUPPORTER)
            }

            ROLE_VOLUNTEER -> {
                val viewModel = fragment.roleViewModel
                viewModel.role.value = ProfileRole.VOLUNTEER
                viewModel.repository.selectRole(ProfileRole.VOLUNTEER)
            }

            else -> {
                // roleView is the same LiveData as role, so after a supporter tap onContinue gets
                // true. After a participant tap, or with no tap at all since the default is
                // participant, it gets false.
                fragment.profileSetupViewModel.onContinue(fragment.roleViewModel.roleView.value != ProfileRole.PARTICIPANT)
            }
        }

    }

}
