package app.feature.dispatch

import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

/** ProfileUpdateObserver's case 7: the e-mail page shows the profile's address. */
class EditProfileEmailObserver(val target: SettingsEditProfileEmailFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val profile = value as Profile

        target.binding.email.setText(profile.email)
    }
}
