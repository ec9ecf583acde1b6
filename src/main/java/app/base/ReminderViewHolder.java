/*
 * Binds a notification-switch settings row and reports toggles to its SettingsSwitchHandler
 * through a CheckedChangeListener of kind 0. The constructor tints the icon and switch once from
 * the active event colors and keeps a NotificationManagerCompat. Each bind asks
 * NotificationChannels, with that manager and the item's key, whether the row is usable, and dims
 * and disables the row if it is not.
 */
package app.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.event.ActiveEvent;
import app.notifications.NotificationChannels;
import app.settings.SettingsSwitchHandler;

import androidx.core.graphics.ColorUtils;

import androidx.core.app.NotificationManagerCompat;

import app.binding.SliderFilterBinding;

import nu.veldezo.event_core.data.model.SettingsItem;

import util.CoroutineAwaiter;

import nl.meetmijntijd.grandmasmarathon.R;

public final class ReminderViewHolder extends BasePreferenceFragment {
    public final SliderFilterBinding binding;
    public final SettingsSwitchHandler listener;
    public final NotificationManagerCompat tooltip;

    @Override
    public void onPreferenceToggled(SettingsItem settingsItem, boolean isLastInSection) {
        float alpha;
        SettingsItem.SwitchNotification settingsItemSwitchNotification = (SettingsItem.SwitchNotification) settingsItem;
        // The row is dimmed and its switch disabled when the check for this key fails.
        boolean enabled = NotificationChannels.isChannelEnabled(this.tooltip, settingsItemSwitchNotification.getKey());
        if (enabled) {
            // Usable rows get full opacity and blocked ones 0.3, applied alike to icon, title and
            // switch.
            alpha = 1.0f;
        } else {
            alpha = 0.3f;
        }
        SliderFilterBinding sliderFilterBinding = this.binding;
        ((ImageView) sliderFilterBinding.icon).setAlpha(alpha);
        TextView textView = (TextView) sliderFilterBinding.title;
        textView.setAlpha(alpha);
        SwitchMaterial switchMaterial = (SwitchMaterial) sliderFilterBinding.toggle;
        switchMaterial.setAlpha(alpha);
        ImageView imageView = (ImageView) sliderFilterBinding.icon;
        // The bell icon is set on every bind, whatever the item.
        imageView.setImageResource(R.drawable.ic_bell_padded);
        imageView.setVisibility(0);
        textView.setText(((RelativeLayout) sliderFilterBinding.container).getContext().getString(settingsItemSwitchNotification.getAction().getTitleRes()));
        // The listener is cleared before setChecked so that restoring the item's state on a
        // recycled row does not report a toggle to the handler; a fresh listener for this item is
        // attached afterwards.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(settingsItemSwitchNotification.getChecked());
        switchMaterial.setOnCheckedChangeListener(new CheckedChangeListener(this, settingsItemSwitchNotification, 0));
        // A blocked row keeps its stored checked state but cannot be toggled.
        switchMaterial.setEnabled(enabled);
        sliderFilterBinding.divider.setVisibility(isLastInSection ? 0 : 8);
    }

    public ReminderViewHolder(SliderFilterBinding sliderFilterBinding, SettingsSwitchHandler settingsSwitchHandler) {
        super(sliderFilterBinding);
        this.binding = sliderFilterBinding;
        this.listener = settingsSwitchHandler;
        Context context = itemView.getContext();
        // Created once from the item view's context and reused on every bind.
        this.tooltip = NotificationManagerCompat.from(context);
        ((ImageView) sliderFilterBinding.icon).setImageTintList(ActiveEvent.getPrimaryColorStateList());
        RelativeLayout root = (RelativeLayout) sliderFilterBinding.container;
        // The two state sets are one attribute and its negation, so the thumb takes the primary
        // color in one state and the theme's colorOnBackground, resolved against the row's
        // container, in the other.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{ActiveEvent.getPrimaryColor(), CoroutineAwaiter.resolveColor(R.attr.colorOnBackground, root)});
        SwitchMaterial switchMaterial = (SwitchMaterial) sliderFilterBinding.toggle;
        switchMaterial.setThumbTintList(colorStateList);
        // ColorUtils.setAlphaComponent replaces the primary color's alpha with 130 of 255, about
        // 51% opacity, for the track in the first state.
        switchMaterial.setTrackTintList(new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{ColorUtils.setAlphaComponent(ActiveEvent.getPrimaryColor(), 130), root.getContext().getColor(R.color.color_on_background_12)}));
    }
}
