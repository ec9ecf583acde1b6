package handlers

import app.binding.SliderFilterBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment.Companion.bindNotificationSwitch

/**
 * Kind 9: renders the notifications page's two channel rows ("general", "live_tracking") from the
 * map of channel states the page puts into its view model on resume.
 */
class NotificationSettingsHandler(val kind: Int, val fragment: ProfileSetupNotificationsFragment) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val states = value as? Map<*, *> ?: return Unit
        val binding = fragment.binding.toggleContainer
        (binding.view as SliderFilterBinding).bindNotificationSwitch(R.string.settings_general_updates, true, states["general"] == true)
        (binding.view2 as SliderFilterBinding).bindNotificationSwitch(R.string.general_live_tracking, false, states["live_tracking"] == true)
        return Unit
    }
}
