/*
 * View holder whose item view is the binding's card. Its primary button is labelled with the
 * analyze-activity string and styled with the active event's primary colour for both text and
 * background tint. Clicks on that button go to the given NotificationClickHandler, and the
 * secondary image is tinted with the event's primary colour state list.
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

import nl.meetmijntijd.grandmasmarathon.R;

public final class AnalyzeButtonViewHolder extends BaseViewHolder {
    public final FilterBottomSheetBinding binding;

    public AnalyzeButtonViewHolder(FilterBottomSheetBinding filterBottomSheetBinding, NotificationClickHandler notificationClickHandler) {
        // binding.card and binding.primary must be a CardView and an AppCompatButton, or these
        // casts throw ClassCastException.
        super((CardView) filterBottomSheetBinding.card);
        this.binding = filterBottomSheetBinding;
        AppCompatButton appCompatButton = (AppCompatButton) filterBottomSheetBinding.primary;
        appCompatButton.setText(R.string.general_analyze_activity);
        appCompatButton.setTextColor(ColorStateList.valueOf(ActiveEvent.getPrimaryColor()));
        appCompatButton.setBackgroundTintList(ColorStateList.valueOf(ActiveEvent.getPrimaryColor()));
        // The click handler is wired after styling, so it receives this holder together with the
        // styled button.
        ViewHolderExtensionsKt.onViewClick(this, appCompatButton, notificationClickHandler);
        ((ImageView) filterBottomSheetBinding.secondary).setImageTintList(ActiveEvent.getPrimaryColorStateList());
    }
}
