package app.list;

import P2.u0_2;

import app.binding.LinearLabelBinding;
import app.event.ActiveEvent;
import app.timeline.CallbackForwarder;

import com.google.android.gms.internal.measurement.q1_2;

public final class ColoredViewHolder extends u0_2 {
    public final LinearLabelBinding binding;

    public ColoredViewHolder(LinearLabelBinding linearLabelBinding, CallbackForwarder callbackForwarder) {
        super(linearLabelBinding.root);
        this.binding = linearLabelBinding;
        // Text color comes from the active event's primary color and is read only once, when the
        // holder is created.
        linearLabelBinding.firstText.setTextColor(ActiveEvent.getPrimaryColor());
        q1_2.x(this, linearLabelBinding.firstText, callbackForwarder);
    }
}
