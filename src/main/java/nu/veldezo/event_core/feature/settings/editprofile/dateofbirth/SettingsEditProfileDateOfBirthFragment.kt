/*
 * Keeps the date picker and the shared view model's dateOfBirth in step both ways. Each non-null
 * date the view model holds is pushed into the picker. Submit copies the picker back into
 * dateOfBirth before saveProfile sends it under the date_of_birth key. A profileSaved event then
 * navigates up, and a ProfileUpdateObserver watches the activity's profile for the whole view
 * lifetime.
 */
package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth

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
import java.time.LocalDate
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileDateOfBirthBinding
import settingsprofile.SettingsProfileViewModel as SettingsEditProfileViewModel

/**
 * Lets the user change the date of birth of their profile.
 * Opened from the edit profile list; it shares that screen's view model and closes once the
 * server has saved the change.
 */
class SettingsEditProfileDateOfBirthFragment : Fragment(R.layout.fragment_settings_edit_profile_date_of_birth) {

    internal val binding by viewBinding(FragmentSettingsEditProfileDateOfBirthBinding::bind)
    /**
     * Scoped to editProfileGraph, so every page in that graph works on one instance and shares its
     * dateOfBirth and profileSaved.
     */
    val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfileGraph)
    private val profileViewModel: EventViewModel by activityViewModels()

    private val navController by lazyNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make sure the view is above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads by the system bar insets on all four sides; returning the insets unconsumed
            // leaves them for child views.
            binding.container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        profileViewModel.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(6, this))
        // The picker counts months from 0.
        viewModel.dateOfBirth.observe(viewLifecycleOwner) { date ->
            date ?: return@observe
            // For 15 March 1990 the picker gets updateDate(1990, 2, 15).
            binding.dateOfBirth.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        }
        binding.dateOfBirthSubmit.setOnClickListener {
            val picker = binding.dateOfBirth
            // The reverse shift: picker month 2 becomes March, giving 1990-03-15, and
            // LocalDate.toString then sends that ISO form.
            viewModel.dateOfBirth.value = LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth)
            viewModel.saveProfile(mapOf("date_of_birth" to viewModel.dateOfBirth.value?.toString()))
        }
        viewModel.profileSaved.observeEvent(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }
}
