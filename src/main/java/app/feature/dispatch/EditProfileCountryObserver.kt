/*
 * Shows the profile's country on the edit-profile country page, by the name looked up from its
 * country code.
 */
package app.feature.dispatch

import androidx.lifecycle.Observer
import country.Countries
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

/** ProfileUpdateObserver's case 5: the country page shows the profile's country. */
class EditProfileCountryObserver(val target: SettingsEditProfileCountryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        // A non-Profile value fails the cast, and a null country code leaves the text unchanged.
        val countryCode = (value as Profile).countryCode ?: return

        target.binding.country.text = Countries.fromCode(countryCode).displayName()
    }
}
