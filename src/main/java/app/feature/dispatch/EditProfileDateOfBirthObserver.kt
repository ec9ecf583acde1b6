package app.feature.dispatch

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

/** ProfileUpdateObserver's case 6: the date-of-birth page starts from the profile's date. */
class EditProfileDateOfBirthObserver(val target: SettingsEditProfileDateOfBirthFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val profile = value as Profile

        target.viewModel.dateOfBirth.value = profile.dateOfBirth
    }
}
