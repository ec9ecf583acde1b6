/*
 * Relays a settings switch toggle to the switch handler held by the view holder that bound it,
 * passing the item's action and the new checked state. A holder creates one per bind, so each
 * instance carries the holder, item and kind it was made with, and the kind picks which holder and
 * item types the two fields are cast to.
 */
package app.base;

import android.widget.CompoundButton;

import app.settings.SettingsSwitchHandler;

import nu.veldezo.event_core.data.model.SettingsItem;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0 forwards to a ReminderViewHolder, anything else to a SwitchViewHolder.
    public final int kind;
    public final BasePreferenceFragment holder;
    public final SettingsItem item;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Holder and item must match the kind, because a mismatch throws ClassCastException when
        // the switch is toggled, not at construction.
        switch (this.kind) {
            case 0:
                ReminderViewHolder reminderViewHolder = (ReminderViewHolder) this.holder;
                SettingsSwitchHandler settingsSwitchHandler = reminderViewHolder.listener;
                SettingsItem.SwitchNotification settingsItemSwitchNotification = (SettingsItem.SwitchNotification) this.item;
                settingsSwitchHandler.invoke(settingsItemSwitchNotification.getAction(), Boolean.valueOf(isChecked));
                return;
            default:
                SwitchViewHolder switchViewHolder = (SwitchViewHolder) this.holder;
                SettingsSwitchHandler settingsSwitchHandler2 = switchViewHolder.listener;
                SettingsItem.SwitchRemote settingsItemSwitchRemote = (SettingsItem.SwitchRemote) this.item;
                settingsSwitchHandler2.invoke(settingsItemSwitchRemote.getAction(), Boolean.valueOf(isChecked));
                return;
        }
    }

    public CheckedChangeListener(BasePreferenceFragment basePreferenceFragment, SettingsItem settingsItem, int kind) {
        this.kind = kind;
        this.holder = basePreferenceFragment;
        this.item = settingsItem;
    }
}
