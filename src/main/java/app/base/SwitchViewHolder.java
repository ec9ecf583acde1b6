/*
 * Binds a remote-setting switch row. Each bind sets the item's icon and title, restores its
 * checked state and attaches a CheckedChangeListener of kind 1 that forwards toggles to the held
 * SettingsSwitchHandler. The switch and icon tints are set once in the constructor from the active
 * event colors.
 */
package app.base;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.event.ActiveEvent;
import app.settings.SettingsSwitchHandler;

import androidx.core.graphics.ColorUtils;

import app.binding.SliderFilterBinding;

import nu.veldezo.event_core.data.model.SettingsItem;

import util.CoroutineAwaiter;

import nl.meetmijntijd.grandmasmarathon.R;

public final class SwitchViewHolder extends BasePreferenceFragment {
    public final SliderFilterBinding binding;
    public final SettingsSwitchHandler listener;

    @Override
    public void onPreferenceToggled(SettingsItem settingsItem, boolean isLastInSection) {
        SettingsItem.SwitchRemote settingsItemSwitchRemote = (SettingsItem.SwitchRemote) settingsItem;
        SliderFilterBinding sliderFilterBinding = this.binding;
        ImageView imageView = (ImageView) sliderFilterBinding.icon;
        // The item must carry an icon, because unboxing a null Integer here throws
        // NullPointerException.
        imageView.setImageResource(settingsItemSwitchRemote.getIcon().intValue());
        imageView.setVisibility(0);
        String string = ((RelativeLayout) sliderFilterBinding.container).getContext().getString(settingsItemSwitchRemote.getAction().getTitleRes());
        TextView textView = (TextView) sliderFilterBinding.title;
        textView.setText(string);
        SwitchMaterial switchMaterial = (SwitchMaterial) sliderFilterBinding.toggle;
        // Clearing the listener first stops setChecked from reporting the restored state of a
        // recycled row as a user toggle.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(settingsItemSwitchRemote.getChecked());
        switchMaterial.setOnCheckedChangeListener(new CheckedChangeListener(this, settingsItemSwitchRemote, 1));
        sliderFilterBinding.divider.setVisibility(isLastInSection ? 0 : 8);
    }

    public SwitchViewHolder(SliderFilterBinding sliderFilterBinding, SettingsSwitchHandler settingsSwitchHandler) {
        super(sliderFilterBinding);
        this.binding = sliderFilterBinding;
        this.listener = settingsSwitchHandler;
        ((ImageView) sliderFilterBinding.icon).setImageTintList(ActiveEvent.getPrimaryColorStateList());
        RelativeLayout relativeLayout = (RelativeLayout) sliderFilterBinding.container;
        // The thumb takes the primary color in the first state set and the theme's
        // colorOnBackground, resolved against the container, in its negation.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{ActiveEvent.getPrimaryColor(), CoroutineAwaiter.resolveColor(R.attr.colorOnBackground, relativeLayout)});
        SwitchMaterial switchMaterial = (SwitchMaterial) sliderFilterBinding.toggle;
        switchMaterial.setThumbTintList(colorStateList);
        // The track uses the primary color with alpha 130 of 255 in the first state and
        // color_on_background_12 in the other.
        switchMaterial.setTrackTintList(new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{ColorUtils.setAlphaComponent(ActiveEvent.getPrimaryColor(), 130), relativeLayout.getContext().getColor(R.color.color_on_background_12)}));
    }
}
