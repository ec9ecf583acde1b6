/*
 * Holds a participant row binding and a switch listener for a recycler list, passing the binding's
 * root, cast to LinearLayout, to ItemHolder as the item view.
 */
package app.base;

import android.widget.LinearLayout;

import app.binding.ParticipantBindings;

import callbacks.SettingsSwitchListener;

import recycler.ItemHolder;

public final class LinearRowViewHolder extends ItemHolder {
    public final ParticipantBindings binding;
    public final SettingsSwitchListener listener;

    public LinearRowViewHolder(ParticipantBindings participantBindings, SettingsSwitchListener settingsSwitchListener) {
        super((LinearLayout) participantBindings.root);
        this.binding = participantBindings;
        this.listener = settingsSwitchListener;
    }
}
