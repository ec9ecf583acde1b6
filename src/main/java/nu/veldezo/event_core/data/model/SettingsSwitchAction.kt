package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes

/**
 * What a switch row on the settings screen turns on or off. Switch rows hand it back together
 * with the new checked state.
 */
enum class SettingsSwitchAction(@StringRes val titleRes: Int)
