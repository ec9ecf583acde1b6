/*
 * Relays a switch row's change to the adapter's onSwitchChange. Both kind branches do the same
 * thing, and a null onSwitchChange drops the change.
 */
package app.settings

import callbacks.SettingsSwitchListener
import nu.veldezo.event_core.data.model.SettingsSwitchAction

class SettingsSwitchHandler(
    private val adapter: SettingsAdapter,
    private val kind: Int,
) : SettingsSwitchListener {
    
    override fun invoke(p1: SettingsSwitchAction, p2: Boolean) {
        when (kind) {
            0 -> {
                val action = p1
                val b = p2

                adapter.onSwitchChange?.invoke(action, b)
            }
            else -> {
                val action = p1
                val b = p2

                adapter.onSwitchChange?.invoke(action, b)
            }
        }
    }
}
