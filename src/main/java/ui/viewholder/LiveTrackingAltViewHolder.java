/*
 * View holder over a FilterBottomSheetBinding card. Its primary button is handed to gateByFeatures
 * with LIVE_TRACKING, a true flag and a SponsorClickAction that wraps this holder and the click
 * handler. The secondary image is tinted with the active event's primary colour.
 */
package ui.viewholder;

import actions.SponsorClickAction;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.binding.FilterBottomSheetBinding;
import app.event.ActiveEvent;
import app.notifications.NotificationClickHandler;

import extensions.FeatureViewExtensionsKt;

import holder.BaseViewHolder;

import nu.veldezo.event_core.global.Feature;

public final class LiveTrackingAltViewHolder extends BaseViewHolder {
    public final FilterBottomSheetBinding binding;

    public LiveTrackingAltViewHolder(FilterBottomSheetBinding filterBottomSheetBinding, NotificationClickHandler notificationClickHandler) {
        super((CardView) filterBottomSheetBinding.card);
        this.binding = filterBottomSheetBinding;
        // Action code 6 is the only difference from LiveTrackingViewHolder, which passes 5 with
        // the same holder and handler.
        FeatureViewExtensionsKt.gateByFeatures((AppCompatButton) filterBottomSheetBinding.primary, new Feature[]{Feature.LIVE_TRACKING}, true, new SponsorClickAction(6, this, notificationClickHandler));
        ((ImageView) filterBottomSheetBinding.secondary).setImageTintList(ActiveEvent.getPrimaryColorStateList());
    }
}
