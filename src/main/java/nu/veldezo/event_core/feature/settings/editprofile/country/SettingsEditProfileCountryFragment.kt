/*
 * Lets the user pick a country from the full country list and save it to the profile. Taps on the
 * field or its layout pass the list to the shared edit-profile view model, and its countryPicker
 * values are shown through CountryPickerMenu. The current profile is observed to fill in its
 * country. The submit button appears once a country is set, is enabled only while the view model
 * reports the country as valid, and starts the save, whose one-shot event closes the page.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import navigation.lazyNavController
import comparators.CountryComparator
import dagger.hilt.android.AndroidEntryPoint
import settingsprofile.SettingsProfileViewModel as SettingsEditProfileViewModel
import extensions.observeEvent
import extensions.viewBinding
import app.main.EventViewModel
import nl.quanoro.country_data.exception.CountryDataException
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileCountryBinding
import app.event.ActiveEvent
import app.feature.dispatch.EditProfileCountryObserver

/**
 * Lets the user pick the country of their profile.
 */
@AndroidEntryPoint
class SettingsEditProfileCountryFragment : Hilt_SettingsEditProfileCountryFragment() {

    internal val binding by viewBinding(FragmentSettingsEditProfileCountryBinding::bind)
    /**
     * Uses the same graph scope as the edit-profile page, so the chosen country and the loading
     * state are shared with it.
     */
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfileGraph)
    private val profileViewModel: EventViewModel by activityViewModels()

    private val navController by lazyNavController(this)

    // All known countries except the "xx" entry, sorted
    private val countries: List<app.locale.model.Country> = run {
        // A non-null countriesByCode is taken as the sign that the registry has been filled;
        // otherwise the list counts as unavailable.
        val allCountries = if (app.locale.LocaleRegistry.countriesByCode != null) app.locale.LocaleRegistry.countries else null
        if (allCountries == null) {
            // Thrown while the fragment is being constructed, because this property initializer
            // runs when the instance is created.
            throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
        }
        // Built once per fragment instance, and the same list is passed to the view model on every
        // tap.
        allCountries.filter { it.code != "xx" }.sortedWith(CountryComparator())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Make sure the view is above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.container.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Both the field and the layout around it open the picker, so a tap anywhere on the input
        // works.
        binding.country.setOnClickListener {
            viewModel.onCountryInputClicked(countries)
        }
        binding.countryInputLayout.setOnClickListener {
            viewModel.onCountryInputClicked(countries)
        }
        // Each countryPicker value is handed to CountryPickerMenu together with the input views
        // and the view model.
        viewModel.countryPicker.observe(viewLifecycleOwner, CountryPickerMenu(binding.countryInputLayout, binding.country, viewModel))
        // The profile's country shows until another is chosen.
        profileViewModel.profile.observe(viewLifecycleOwner, EditProfileCountryObserver(this))

        binding.countrySaving.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()
        binding.countrySubmit.setIconTint(ActiveEvent.getPrimaryColorStateList())
        binding.countrySubmit.setOnClickListener { viewModel.saveCountry() }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.countrySaving.isVisible = it
        }
        // A null country hides the submit button entirely, and validity, tracked below, only
        // enables or disables it.
        viewModel.country.observe(viewLifecycleOwner) { country ->
            binding.countrySubmit.isVisible = country != null
        }
        viewModel.countryIsValid.observe(viewLifecycleOwner) {
            binding.countrySubmit.isEnabled = it
        }
        // When the country is saved, close the fragment
        viewModel.countrySaved.observeEvent(viewLifecycleOwner) {
            navController.navigateUp()
        }

        // This is the same forwarding as on the edit-profile page, so the shared view model sees
        // update status while this page is on top.
        profileViewModel.profileImageUpdateStatus.observe(viewLifecycleOwner) {
            viewModel.onProfileUpdated(it)
        }
    }
}
