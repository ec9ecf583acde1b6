/*
 * Applies one profile-driven visibility rule, chosen by the fixed type, to the view passed in.
 * Type 0 shows the QR button only when the profile has a QR code; any other type shows the layout
 * only when the profile has event settings with an organisation.
 */
package app.profile

import android.view.View
import android.widget.LinearLayout

import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Profile

class ProfileVisibilityCallback(
    @JvmField val profile: Profile,
    // Selects which view's visibility this instance applies.
    @JvmField val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val profile = this.profile
        when (type) {
            0 -> {
                val qrButton: View = value as EventActionButton
                qrButton.visibility = if (profile.qrCode != null) View.VISIBLE else View.GONE
            }
            else -> {
                val layout: View = value as LinearLayout
                val eventSettings: EventSettings? = profile.eventSettings
                // The safe call makes missing event settings hide the layout, the same as a null
                // organisation.
                layout.visibility = if (eventSettings?.organisation != null) View.VISIBLE else View.GONE
            }
        }
    }
}
