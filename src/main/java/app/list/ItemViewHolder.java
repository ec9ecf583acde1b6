package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.units.MultiActionLambda;
import app.ui.binding.ImageDividerBinding;

import extensions.ViewHolderExtensionsKt;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageDividerBinding binding;

    public ItemViewHolder(ImageDividerBinding imageDividerBinding, MultiActionLambda multiActionLambda) {
        super(imageDividerBinding.rootLayout);
        this.binding = imageDividerBinding;
        // binding is assigned before this call, so the holder passed to onItemClick already has it.
        ViewHolderExtensionsKt.onItemClick(this, multiActionLambda);
    }
}
