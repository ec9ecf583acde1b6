/*
 * Reports analytics through a FirebaseAnalyticsWrapper. selectRole maps the chosen ProfileRole to
 * a fixed role-selection event name and sends it with default AnalyticsParams, while the
 * forwarding methods pass an already built event to the same sender unchanged.
 */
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
     * The when is an expression without else, so it must cover every ProfileRole; adding a role
     * breaks compilation until that role gets an event name here.
     */
    fun selectRole(selectedRole: ProfileRole) {
        val event = when (selectedRole) {
            ProfileRole.VOLUNTEER -> "role_selection_click_role_organizer"
            ProfileRole.SUPPORTER -> "role_selection_click_role_supporter"
            ProfileRole.PARTICIPANT -> "role_selection_click_role_participant"
        }

        sender.send(AnalyticsEvent(event, AnalyticsParams()))
    }

    // The callers reach the same sender under several names; all of them send through [sender].
    val tracker: RoleSelectionHandler get() = this
    val client: RoleSelectionHandler get() = this
    val analytics: RoleSelectionHandler get() = this
    val logger: RoleSelectionHandler get() = this

    fun track(event: AnalyticsEvent) = sender.send(event)
    fun log(event: AnalyticsEvent) = sender.send(event)
    fun logEvent(event: AnalyticsEvent) = sender.send(event)
    fun sendEvent(event: AnalyticsEvent) = sender.send(event)
}
