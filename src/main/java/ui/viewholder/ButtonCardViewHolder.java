/*
 * View holder over a FilterBottomSheetBinding card. It colours the primary button's text and
 * background tint with the active event's primary colour and routes its clicks to the given
 * NotificationClickHandler. No text is set here, so the button keeps whatever label the layout
 * gives it, and the secondary image is tinted to match.
 */
package ui.viewholder;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.binding.FilterBottomSheetBinding;
import app.event.ActiveEvent;
import app.notifications.NotificationClickHandler;

import extensions.ViewHolderExtensionsKt;

import holder.BaseViewHolder;

public final class ButtonCardViewHolder extends BaseViewHolder {
    public final FilterBottomSheetBinding binding;

    public ButtonCardViewHolder(FilterBottomSheetBinding filterBottomSheetBinding, NotificationClickHandler notificationClickHandler) {
        super((CardView) filterBottomSheetBinding.card);
        this.binding = filterBottomSheetBinding;
        // The text colour list is built once, while the background tint takes a second list from a
        // fresh getPrimaryColor call.
        ColorStateList textColors = ColorStateList.valueOf(ActiveEvent.getPrimaryColor());
        AppCompatButton appCompatButton = (AppCompatButton) filterBottomSheetBinding.primary;
        appCompatButton.setTextColor(textColors);
        appCompatButton.setBackgroundTintList(ColorStateList.valueOf(ActiveEvent.getPrimaryColor()));
        ViewHolderExtensionsKt.onViewClick(this, appCompatButton, notificationClickHandler);
        ((ImageView) filterBottomSheetBinding.secondary).setImageTintList(ActiveEvent.getPrimaryColorStateList());
    }
}
