package ui.viewholder;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.binding.FilterBottomSheetBinding;
import app.event.ActiveEvent;
import app.notifications.NotificationClickHandler;

import extensions.ViewHolderExtensionsKt;

import holder.BaseViewHolder;

public final class ImageCardViewHolder extends BaseViewHolder {
    public final FilterBottomSheetBinding binding;

    public ImageCardViewHolder(FilterBottomSheetBinding filterBottomSheetBinding, NotificationClickHandler notificationClickHandler) {
        // The binding's card must be a CardView. It becomes the item's root view.
        super((CardView) filterBottomSheetBinding.card);
        this.binding = filterBottomSheetBinding;
        // The card layout that inflateCard binds has its ImageView (the indicator) in the secondary
        // slot, tinted with the active event's primary colour.
        ViewHolderExtensionsKt.onItemClick(this, notificationClickHandler);
        ((ImageView) filterBottomSheetBinding.secondary).setImageTintList(ActiveEvent.getPrimaryColorStateList());
    }
}
