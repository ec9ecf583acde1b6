package app.race

import tracking.AnalyticsParams
import analytics.FirebaseAnalyticsWrapper
import analytics.AnalyticsEvent
import nu.veldezo.event_core.data.model.ProfileRole

class RoleSelectionHandler(
    val sender: FirebaseAnalyticsWrapper,
    variant: Int
) {

    /**
     * VOLUNTEER is reported under the organizer event name. The when has no else branch, so a new
     * ProfileRole must be mapped here.
     */
    fun selectRole(selectedRole: ProfileRole) {
        val event = when (selectedRole) {
            ProfileRole.VOLUNTEER -> "role_selection_click_role_organizer"
            ProfileRole.SUPPORTER -> "role_selection_click_role_supporter"
            ProfileRole.PARTICIPANT -> "role_selection_click_role_participant"
        }

        sender.send(AnalyticsEvent(event, AnalyticsParams()))
    }
}
