package app.profilesetup

import androidx.core.view.isVisible
import app.binding.ParticipantBindings
import app.binding.SliderFilterBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment.Companion.bindNotificationSwitch

/**
 * The notifications page's live tracking row: shown only while the live tracking feature is
 * enabled, styled like the general row; a missing "live_tracking" entry means the switch starts on.
 */
class FeatureSwitchListener(
    val fragment: ProfileSetupNotificationsFragment,
    val binding: ParticipantBindings,
    val notificationsSettings: Map<*, *>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val row = binding.view2 as SliderFilterBinding
        row.root.isVisible = enabled
        if (enabled) {
            row.bindNotificationSwitch(
                R.string.general_live_tracking,
                false,
                notificationsSettings["live_tracking"] as Boolean? ?: true,
            )
        }
    }
}
