/*
 * Runs the role step of profile setup. Three role toggles behave as a single-choice group: a click
 * checks only the tapped toggle, then hands the click to a RoleSelectionClickListener with that
 * option's role constant. The role model belongs to this fragment and feeds the setup model shared
 * through the navigation graph. Each selectedRole value goes to setRole, and each nextStep
 * emission goes to next(). Next's enabled state follows whether the role model's role is non-null.
 */
package nu.veldezo.event_core.feature.profile.setup

import app.timeline.DispatchingSupplier
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding
import app.profilesetup.ProfileSetupImageViewModel2 as ProfileSetupViewModel
import app.profilesetup.RoleSelectionViewModel
import app.profilesetup.RoleSelectionClickListener
import androidx.lifecycle.map
import app.dispatch.FunctionObserverAdapter
import weather.WeatherUiHandler

class ProfileSetupRoleFragment : Hilt_ProfileSetupRoleFragment() {
    internal val binding by viewBinding(FragmentProfileSetupRoleBinding::bind)

    /**
     * Scoped to this fragment, so role state lives and dies with this page, unlike the shared
     * setup model below.
     */
    val roleViewModel: RoleSelectionViewModel by viewModels()

    // Shared with the other profile setup steps through the navigation graph
    val profileSetupViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profile_setup_graph)

    private val navController by lazy { findNavController() }

    /** The role model under the name ProfileUpdateObserver's case 26 reads. */
    val viewModel get() = roleViewModel

    /** Whether this page ends the setup, as the setup's notifications page reads it. */
    val isLastStep: Boolean by lazy { DispatchingSupplier(19, this)() as Boolean }

    /** Checks [roleToggle] alone (ProfileUpdateObserver's case 26). */
    fun setUpToggle(roleToggle: RoleToggle) = selectRole(roleToggle)

    // Unchecks every toggle in the group, then checks the chosen one
    private fun selectRole(roleToggle: RoleToggle) {
        // Only direct children of the options container are visited, and any child that is not a
        // RoleToggle is left alone.
        binding.roleOptions.root.forEach { child ->
            if (child is RoleToggle) child.isChecked = false
        }
        // Checked after the loop, because the loop also unchecks the tapped toggle.
        roleToggle.isChecked = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the page bottom by the system bar height and returns the insets unchanged, so views
        // below still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsetsCompat ->
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(bottom = insets.bottom)
            windowInsetsCompat
        }

        // Each option updates the toggles first and then passes the same click on; organizer pairs
        // with ROLE_VOLUNTEER, timingAccount with ROLE_SUPPORTER and individual with
        // ROLE_PARTICIPANT.
        binding.roleOptions.organizer.setOnClickListener {
            selectRole(binding.roleOptions.organizer)
            RoleSelectionClickListener(this, RoleSelectionClickListener.ROLE_VOLUNTEER).onClick(it)
        }
        binding.roleOptions.timingAccount.setOnClickListener {
            selectRole(binding.roleOptions.timingAccount)
            RoleSelectionClickListener(this, RoleSelectionClickListener.ROLE_SUPPORTER).onClick(it)
        }
        binding.roleOptions.individual.setOnClickListener {
            selectRole(binding.roleOptions.individual)
            RoleSelectionClickListener(this, RoleSelectionClickListener.ROLE_PARTICIPANT).onClick(it)
        }
        binding.previous.setOnClickListener { roleViewModel.setNextStep() }
        // The page's own next goes on as well.
        binding.nextButton.setOnClickListener { roleViewModel.setNextStep() }

        // These observers are tied to the view lifecycle, so they stop with the view and are
        // registered again when it is recreated.
        roleViewModel.selectedRole.observe(viewLifecycleOwner) { profileSetupViewModel.setRole(it) }
        roleViewModel.nextStep.observe(viewLifecycleOwner) { profileSetupViewModel.next() }
        // Next is enabled once a role is chosen (WeatherUiHandler 10).
        roleViewModel.role.map { it != null }.observe(viewLifecycleOwner, FunctionObserverAdapter(WeatherUiHandler(10, this), 10))
    }

    companion object
}
