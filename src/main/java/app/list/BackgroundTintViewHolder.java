package app.list;

import P2.u0_2;

import android.content.res.ColorStateList;

import app.event.ActiveEvent;
import app.settings.units.MultiActionLambda;
import app.ui.binding.ThreeTextBinding;

import com.google.android.gms.internal.measurement.q1_2;

public final class BackgroundTintViewHolder extends u0_2 {
    public final ThreeTextBinding binding;

    public BackgroundTintViewHolder(ThreeTextBinding threeTextBinding, MultiActionLambda multiActionLambda) {
        super(threeTextBinding.rootLayout);
        this.binding = threeTextBinding;
        q1_2.y(this, multiActionLambda);
        // The icon background tint follows the active event's secondary color, read once at
        // creation.
        ColorStateList tintList = ActiveEvent.getSecondaryColorStateList();
        threeTextBinding.iconImage.setBackgroundTintList(tintList);
    }
}
