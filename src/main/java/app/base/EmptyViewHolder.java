/*
 * Binds a row that shows nothing: with kind 0 the item is only cast to SettingsItem.Space and the
 * view is left untouched, while any other kind throws ClassCastException.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.data.model.SettingsItem;

public final class EmptyViewHolder extends BasePreferenceFragment {
    public final int kind;

    @Override
    public void onPreferenceToggled(SettingsItem settingsItem, boolean isLastInSection) {
        switch (this.kind) {
            case 0:
                // The cast alone checks the item type, so a non-Space item fails here.
                SettingsItem.Space settingsItemSpace = (SettingsItem.Space) settingsItem;
                return;
            default:
                throw new ClassCastException();
        }
    }

    public EmptyViewHolder(ViewBinding viewBinding, int kind) {
        super(viewBinding);
        this.kind = kind;
    }
}
