/*
 * A popup menu lists each Gender constant, using its ordinal as both item id and order, so a
 * tapped item maps straight back through Gender.values()[itemId]. The choice is held in
 * selectedGender and shown in the input. Submit sends only a gender picked from the menu, by its
 * enum name, through the shared edit-profile view model's saveProfile. A profileSaved event then
 * navigates up, while a ProfileUpdateObserver watches the activity's profile.
 */
package nu.veldezo.event_core.feature.settings.editprofile.gender

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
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
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileGenderBinding
import nu.veldezo.shared.data.model.Gender
import settingsprofile.SettingsProfileViewModel as SettingsEditProfileViewModel

/**
 * Lets the user change the gender of their profile.
 * Opened from the edit profile list; it shares that screen's view model and closes once the
 * server has saved the change.
 */
class SettingsEditProfileGenderFragment : Fragment(R.layout.fragment_settings_edit_profile_gender) {

    internal val binding by viewBinding(FragmentSettingsEditProfileGenderBinding::bind)
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfileGraph)
    private val profileViewModel: EventViewModel by activityViewModels()

    private val navController by lazyNavController(this)

    /** The gender picked from the menu; the profile's own is only shown. */
    private var selectedGender: Gender? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make sure the view is above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        profileViewModel.profile.observe(viewLifecycleOwner, ProfileUpdateObserver(8, this))
        binding.gender.setOnClickListener {
            // A fresh menu is built on every tap, anchored at the gender input.
            val menu = PopupMenu(requireContext(), binding.gender)
            // The constant with ordinal 2 becomes item id 2 in third place, and Gender.values()[2]
            // returns that same constant on click.
            Gender.values().forEach { menu.menu.add(0, it.ordinal, it.ordinal, it.translatedName) }
            menu.setOnMenuItemClickListener { item ->
                val gender = Gender.values()[item.itemId]
                // Kept only in this field, not in savedInstanceState, so a recreated fragment
                // starts again with no choice.
                selectedGender = gender
                binding.gender.setText(gender.translatedName)
                true
            }
            menu.show()
        }
        binding.genderSubmit.setOnClickListener {
            // With nothing picked the tap does nothing and the page stays open; the enum name, not
            // the translated label, is what gets saved.
            selectedGender?.let { viewModel.saveProfile(mapOf("gender" to it.name)) }
        }
        viewModel.profileSaved.observeEvent(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }
}
