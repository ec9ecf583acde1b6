package app.feature.dispatch

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

/** ProfileUpdateObserver's case 9: the name page shows the profile's first and last name. */
class EditProfileNameObserver(val target: SettingsEditProfileNameFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val profile = value as Profile

        target.binding.firstName.setText(profile.firstName)
        target.binding.lastName.setText(profile.lastName)
    }
}
