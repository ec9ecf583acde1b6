package callbacks

import nu.veldezo.event_core.data.model.SettingsSwitchAction

/**
 * A settings switch row's listener, as app.base's LinearRowViewHolder and RowViewHolder name it:
 * the settings adapter's SettingsSwitchHandler (the listener of its switch rows beside them).
 */
interface SettingsSwitchListener : (SettingsSwitchAction, Boolean) -> Unit
