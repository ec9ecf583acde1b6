/*
 * Fills the share-profile step of profile setup from each non-null Profile: the avatar or
 * initials, the full name, the four pin code digits and the verified badge.
 */
package app.feature.dispatch

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import coil.load
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment

/** ProfileUpdateObserver's case 27: fills the share-profile step from the profile. Null values are ignored. */
class ShareProfileObserver(val target: ProfileSetupShareProfileFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        val profile = value as Profile
        val binding = target.binding

        val avatarUrl = profile.avatarUrl
        if (avatarUrl != null) {
            binding.image.load(avatarUrl)
        }
        binding.initials.text = profile.initials()
        // Initials show only when there is no avatar URL.
        binding.initials.isVisible = avatarUrl == null
        binding.name.text = profile.fullName()

        // Each pin character fills one digit box, and a null or short pin blanks the rest: "47"
        // fills two boxes. Characters past the fourth are not shown.
        val digits = profile.pinCode?.map { it.toString() } ?: emptyList()
        binding.digit1.text = digits.getOrNull(0) ?: ""
        binding.digit2.text = digits.getOrNull(1) ?: ""
        binding.digit3.text = digits.getOrNull(2) ?: ""
        binding.digit4.text = digits.getOrNull(3) ?: ""
        binding.verifiedBadge.isVisible = profile.isVerified()
    }
}
