package ui.viewholder;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.binding.FilterBottomSheetBinding;
import app.event.ActiveEvent;
import app.notifications.NotificationClickHandler;

import com.google.android.gms.internal.measurement.q1_2;

import listing.BaseViewHolder;

public final class ButtonCardViewHolder extends BaseViewHolder {
    public final FilterBottomSheetBinding binding;

    public ButtonCardViewHolder(FilterBottomSheetBinding filterBottomSheetBinding, NotificationClickHandler notificationClickHandler) {
        super((CardView) filterBottomSheetBinding.card);
        this.binding = filterBottomSheetBinding;
        // Text colour and background tint both come from the primary colour, with a separate list
        // built for each.
        ColorStateList textColors = q1_2.B(ActiveEvent.getPrimaryColor());
        AppCompatButton appCompatButton = (AppCompatButton) filterBottomSheetBinding.primary;
        appCompatButton.setTextColor(textColors);
        appCompatButton.setBackgroundTintList(q1_2.B(ActiveEvent.getPrimaryColor()));
        // Click handling is attached to the button. The secondary view must be an ImageView for
        // the tint below.
        q1_2.x(this, appCompatButton, notificationClickHandler);
        ((ImageView) filterBottomSheetBinding.secondary).setImageTintList(ActiveEvent.getPrimaryColorStateList());
    }
}
