package setup

import androidx.lifecycle.Observer
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * One-time results of the avatar model: kind 1 the upload, after which the title greets the user
 * with the picture chosen; 0 the removal, which puts the plain title back.
 */
class ImageFragmentEventObserver(val fragment: ProfileSetupImageFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val profile = value as Profile? ?: return
        fragment.binding.title.text = if (kind == 1) {
            fragment.getString(R.string.profile_setup_avatar_title_selected, profile.firstName.orEmpty())
        } else {
            fragment.getString(R.string.profile_setup_avatar_title)
        }
    }
}
