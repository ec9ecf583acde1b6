package nu.veldezo.event_core.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A row of the settings list; the adapter picks the row layout by subtype.
 */
sealed class SettingsItem {

    data class Image(
        @JvmField val imageUrl: String?,
        val initials: String,
    ) : SettingsItem()

    data class Header(
        @JvmField @StringRes val titleRes: Int,
    ) : SettingsItem()

    object Space : SettingsItem()

    data class Button(
        val action: SettingsButtonAction,
        /** The row's icon; null shows none. */
        @JvmField @DrawableRes val icon: Int? = null,
    ) : SettingsItem()

    data class ValueButton(
        val action: SettingsButtonAction,
        @JvmField val value: String,
    ) : SettingsItem()

    data class SwitchRemote(
        val action: SettingsSwitchAction,
        val checked: Boolean,
        /** The row's icon; the row needs one. */
        @DrawableRes val icon: Int?,
    ) : SettingsItem()

    data class SwitchNotification(
        val action: SettingsSwitchAction,
        val checked: Boolean,
        /** The notification channel whose state enables the row. */
        val key: String,
    ) : SettingsItem()
}
