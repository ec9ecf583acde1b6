package nu.veldezo.event_core.feature.settings.editprofile.name

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.feature.dispatch.ProfileUpdateObserver
import app.main.EventViewModel
import extensions.observeEvent
import extensions.viewBinding
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileNameBinding
import settingsprofile.SettingsProfileViewModel as SettingsEditProfileViewModel

/**
 * Lets the user change the first and last name of their profile.
 * Opened from the edit profile list; it shares that screen's view model and closes once the
 * server has saved the change.
 */
class SettingsEditProfileNameFragment : Fragment(R.layout.fragment_settings_edit_profile_name) {

    internal val binding by viewBinding(FragmentSettingsEditProfileNameBinding::bind)
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfileGraph)
    private val profileViewModel: EventViewModel by activityViewModels()

    private val navController by lazyNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make sure the view is above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        profileViewModel.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(9, this))
        binding.nameSubmit.setOnClickListener {
            viewModel.saveProfile(
                mapOf("first_name" to binding.firstName.text.toString(), "last_name" to binding.lastName.text.toString()),
            )
        }
        viewModel.profileSaved.observeEvent(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }
}
