package setup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import coil.load
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * The avatar page's profile views: kind 0 the initials from the profile, 1 the avatar picture (the
 * initials show only while there is none).
 */
class ImageFragmentObserver(val fragment: ProfileSetupImageFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val profile = value as Profile? ?: return
                binding.initials.text = listOfNotNull(profile.firstName?.firstOrNull(), profile.lastName?.firstOrNull()).joinToString("")
            }
            else -> {
                val url = value as String?
                binding.initials.isVisible = url.isNullOrEmpty()
                if (!url.isNullOrEmpty()) binding.image.load(url)
            }
        }
    }
}
