package app.feature.dispatch

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment

/** ProfileUpdateObserver's case 8: the gender page shows the profile's gender. */
class EditProfileGenderObserver(val target: SettingsEditProfileGenderFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        // A profile without a gender leaves the field as it was.
        val gender = (value as Profile).gender ?: return

        target.binding.gender.setText(gender.translatedName)
    }
}
