/*
 * View holder whose item view is the binding's firstText view, while the whole TextPairBinding is
 * kept for later access.
 */
package ui.viewholder;

import app.binding.TextPairBinding;

import holder.BaseViewHolder;

public final class TextViewHolder extends BaseViewHolder {
    public final TextPairBinding binding;

    public TextViewHolder(TextPairBinding textPairBinding) {
        super(textPairBinding.firstText);
        this.binding = textPairBinding;
    }
}
