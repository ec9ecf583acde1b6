/*
 * RecyclerView row holder around a ThreeTextBinding that wires row clicks to a MultiActionLambda
 * and tints the icon background with the active event's secondary color.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.ColorStateList;

import app.event.ActiveEvent;
import app.settings.units.MultiActionLambda;
import app.ui.binding.ThreeTextBinding;

import extensions.ViewHolderExtensionsKt;

public final class BackgroundTintViewHolder extends RecyclerView.ViewHolder {
    public final ThreeTextBinding binding;

    public BackgroundTintViewHolder(ThreeTextBinding threeTextBinding, MultiActionLambda multiActionLambda) {
        super(threeTextBinding.rootLayout);
        this.binding = threeTextBinding;
        ViewHolderExtensionsKt.onItemClick(this, multiActionLambda);
        // The tint is read once here, so a row keeps the color that was current when its holder
        // was created.
        ColorStateList tintList = ActiveEvent.getSecondaryColorStateList();
        threeTextBinding.iconImage.setBackgroundTintList(tintList);
    }
}
