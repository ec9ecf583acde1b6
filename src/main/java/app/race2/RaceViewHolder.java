package app.race2;

import Bd.t0_2;

import P2.u0_2;

import app.event.ActiveEvent;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.H_2;

import com.google.android.gms.internal.measurement.q1_2;

import bindings.SliderFilterBinding;

import weather.WeatherUiHandler;

public final class RaceViewHolder extends u0_2 {
    public final SliderFilterBinding binding;
    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public t0_2 sheetBinding;
    public final H_2 fragment;
    public static final int DEFAULT_VALUE = 0;

    public RaceViewHolder(SliderFilterBinding binding, H_2 fragment, WeatherUiHandler weatherUiHandler) {
        // binding.root must be a ConstraintLayout, or this cast throws ClassCastException.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.fragment = fragment;
        q1_2.y(this, weatherUiHandler);
        // The icon is tinted with the event's primary colour once, at construction. Later colour
        // changes do not reach a holder that already exists.
        ColorStateList primaryColorStateList = ActiveEvent.getPrimaryColorStateList();
        ImageView zoneLabel = (ImageView) binding.icon;
        zoneLabel.setImageTintList(primaryColorStateList);
    }
}
