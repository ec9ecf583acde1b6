/*
 * View holder that only keeps its FilterBottomSheetBinding and uses the card, cast to CardView, as
 * the item view, with no styling or click wiring.
 */
package ui.viewholder;

import androidx.cardview.widget.CardView;

import app.binding.FilterBottomSheetBinding;

import holder.BaseViewHolder;

public final class CardViewHolder extends BaseViewHolder {
    public final FilterBottomSheetBinding binding;

    public CardViewHolder(FilterBottomSheetBinding filterBottomSheetBinding) {
        super((CardView) filterBottomSheetBinding.card);
        this.binding = filterBottomSheetBinding;
    }
}
