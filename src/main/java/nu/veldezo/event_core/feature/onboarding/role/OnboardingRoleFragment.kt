package nu.veldezo.event_core.feature.onboarding.role

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.ActiveEvent
import app.main.EventViewModel
import app.main.saveOnboardingRole
import app.profilesetup.RoleSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentOnboardingRoleBinding

/**
 * The onboarding's first part: the new participant of the active event chooses a role, which is
 * stored in the profile's event settings before the onboarding goes on to the profile setup.
 */
@AndroidEntryPoint
class OnboardingRoleFragment : Hilt_OnboardingRoleFragment() {

    internal val binding: FragmentOnboardingRoleBinding by viewBinding(FragmentOnboardingRoleBinding::bind)
    internal val roleViewModel: RoleSelectionViewModel by viewModels()
    internal val sharedViewModel = activityViewModels<EventViewModel>()
    private val navigator by lazyNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = getString(R.string.onboarding_role_title, ActiveEvent.getEventName())

        // The toggles follow ProfileRole's order; a click makes its role the chosen one.
        val toggles = listOf(binding.participantToggle, binding.supporterToggle, binding.viewerToggle)
        toggles.forEachIndexed { index, toggle ->
            toggle.setOnClickListener {
                val role = ProfileRole.entries[index]
                roleViewModel.role.value = role
                roleViewModel.repository.selectRole(role)
            }
        }
        // Exactly the chosen role's toggle shows as checked.
        roleViewModel.role.observe(viewLifecycleOwner) { role ->
            toggles.forEachIndexed { index, toggle -> toggle.isChecked = index == role.ordinal }
        }

        binding.continueButton.setOnClickListener {
            val role = roleViewModel.role.value ?: return@setOnClickListener
            // The role screen leaves the back stack before the profile setup opens over it.
            lifecycleScope.launch { sharedViewModel.value.saveOnboardingRole(role) { navigator.popBackStack() } }
        }
    }
}
