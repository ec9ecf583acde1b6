package model

import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsItem

// Rows of the edit-profile settings list, as the list's own [SettingsItem] types.

/** The avatar row: the image, or the [initials] when there is none. */
fun SettingsProfileItem(imageUrl: String?, initials: String): SettingsItem = SettingsItem.Image(imageUrl, initials)

/** A row that opens [action] and shows the current [value]. */
fun SettingsButtonItem(value: String, action: SettingsButtonAction): SettingsItem = SettingsItem.ValueButton(action, value)

/** A row that runs [action]; it shows no value, so [value] is not used. */
fun SettingsActionItem(value: String?, action: SettingsButtonAction): SettingsItem = SettingsItem.Button(action)

/** The space between groups of rows. */
val SettingsDivider: SettingsItem = SettingsItem.Space
