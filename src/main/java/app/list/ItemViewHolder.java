package app.list;

import P2.u0_2;

import app.settings.units.MultiActionLambda;
import app.ui.binding.ImageDividerBinding;

import com.google.android.gms.internal.measurement.q1_2;

public final class ItemViewHolder extends u0_2 {
    public final ImageDividerBinding binding;

    public ItemViewHolder(ImageDividerBinding imageDividerBinding, MultiActionLambda multiActionLambda) {
        super(imageDividerBinding.rootLayout);
        this.binding = imageDividerBinding;
        // binding is assigned before this call, so the holder passed to q1_2.y already has it.
        q1_2.y(this, multiActionLambda);
    }
}
