/*
 * Holds an image-with-divider row binding and a switch listener, passing the binding's rootLayout
 * to ItemHolder as the item view.
 */
package app.base;

import app.ui.binding.ImageDividerBinding;

import callbacks.SettingsSwitchListener;

import recycler.ItemHolder;

public final class RowViewHolder extends ItemHolder {
    public final ImageDividerBinding item;
    public final SettingsSwitchListener listener;

    public RowViewHolder(ImageDividerBinding imageBinding, SettingsSwitchListener listener) {
        super(imageBinding.rootLayout);
        this.item = imageBinding;
        this.listener = listener;
    }
}
