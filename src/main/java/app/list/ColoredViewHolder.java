/*
 * Row holder around a LinearLabelBinding. It colors firstText with the active event's primary
 * color and forwards taps on that text to a CallbackForwarder.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearLabelBinding;
import app.event.ActiveEvent;
import app.timeline.CallbackForwarder;

import extensions.ViewHolderExtensionsKt;

public final class ColoredViewHolder extends RecyclerView.ViewHolder {
    public final LinearLabelBinding binding;

    public ColoredViewHolder(LinearLabelBinding linearLabelBinding, CallbackForwarder callbackForwarder) {
        super(linearLabelBinding.root);
        this.binding = linearLabelBinding;
        // The color is applied once, at construction.
        linearLabelBinding.firstText.setTextColor(ActiveEvent.getPrimaryColor());
        ViewHolderExtensionsKt.onViewClick(this, linearLabelBinding.firstText, callbackForwarder);
    }
}
