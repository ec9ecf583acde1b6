/*
 * List row holder that wraps a SliderFilterBinding layout and registers weatherUiHandler through
 * onItemClick. When created, it tints the icon with ActiveEvent's primary colour list.
 */
package app.race2;

import app.event.ActiveEvent;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import extensions.ViewHolderExtensionsKt;

import app.binding.SliderFilterBinding;

import kotlinx.coroutines.Job;

import weather.WeatherUiHandler;

public final class RaceViewHolder extends RecyclerView.ViewHolder {
    public final SliderFilterBinding binding;
    /**
     * Mutable and not set in the constructor, so it stays null until something assigns a coroutine
     * Job to it.
     */
    public Job sheetBinding;
    public final Fragment fragment;
    public static final int DEFAULT_VALUE = 0;

    public RaceViewHolder(SliderFilterBinding binding, Fragment fragment, WeatherUiHandler weatherUiHandler) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.fragment = fragment;
        ViewHolderExtensionsKt.onItemClick(this, weatherUiHandler);
        ColorStateList primaryColorStateList = ActiveEvent.getPrimaryColorStateList();
        ImageView zoneLabel = (ImageView) binding.icon;
        zoneLabel.setImageTintList(primaryColorStateList);
    }
}
