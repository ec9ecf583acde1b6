/*
 * Binds four kinds of settings rows, with the kind fixed by the constructor that built the holder:
 * header text (1), icon button (0), image with initials (2) and button with a value (3). The three
 * ScreenSectionBinding constructors also register the click handler through onItemClick, and the
 * char and byte arguments only pick the kind. Each bind casts both the item and the binding to the
 * types its kind expects, so a holder must only receive items of its own kind.
 */
package app.base;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ScreenSectionBinding;
import app.binding.TextPairBinding;
import app.event.ActiveEvent;
import app.settings.SettingsItemClickHandler;

import extensions.ViewHolderExtensionsKt;

import coil.request.ImageRequest;

import coil.ImageLoader;
import coil.Coil;

import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.data.model.SettingsItem;


public final class ItemViewHolder extends BasePreferenceFragment {
    // Selects which settings item layout this holder binds.
    public final int kind;
    public final ViewBinding binding;

    @Override
    public void onPreferenceToggled(SettingsItem settingsItem, boolean isLastInSection) {
        switch (this.kind) {
            case 0:
                // A Button item with a null icon hides the icon view rather than showing an image
                // from an earlier bind.
                SettingsItem.Button settingsItemButton = (SettingsItem.Button) settingsItem;
                ScreenSectionBinding screenSectionBinding = (ScreenSectionBinding) this.binding;
                ImageView imageView = (ImageView) screenSectionBinding.view4;
                Number number = settingsItemButton.icon;
                if (number != null) {
                    imageView.setImageResource(number.intValue());
                }
                imageView.setVisibility(number != null ? 0 : 8);
                // The title is a string resource id on the item's action, resolved through the
                // root view's context.
                String string = ((RelativeLayout) screenSectionBinding.getRoot()).getContext().getString(settingsItemButton.getAction().getTitleRes());
                TextView textView = (TextView) screenSectionBinding.view;
                textView.setText(string);
                screenSectionBinding.view2.setVisibility(isLastInSection ? 0 : 8);
                return;
            case 1:
                SettingsItem.Header settingsItemHeader = (SettingsItem.Header) settingsItem;
                TextPairBinding textPairBinding = (TextPairBinding) this.binding;
                // The title is resolved with firstText's context but written into secondText, and
                // firstText is left unchanged.
                textPairBinding.secondText.setText(textPairBinding.firstText.getContext().getString(settingsItemHeader.titleRes));
                return;
            case 2:
                SettingsItem.Image settingsItemImage = (SettingsItem.Image) settingsItem;
                ScreenSectionBinding screenSectionBinding2 = (ScreenSectionBinding) this.binding;
                ((TextView) screenSectionBinding2.view).setText(settingsItemImage.getInitials());
                TextView textView2 = (TextView) screenSectionBinding2.view;
                String str = settingsItemImage.imageUrl;
                // The text is only shown when there is no image to load.
                textView2.setVisibility(str == null ? 0 : 8);
                if (str != null) {
                    ImageView imageView2 = (ImageView) screenSectionBinding2.view2;
                    // Coil loads the URL asynchronously through the image loader for this context
                    // and sets the result on view2 when the request completes, while enqueue
                    // returns at once.
                    ImageLoader loader = Coil.imageLoader(imageView2.getContext());
                    ImageRequest.Builder request = new ImageRequest.Builder(imageView2.getContext());
                    request.data(str);
                    loader.enqueue(request.target(imageView2).build());
                    return;
                }
                return;
            default:
                // Any kind other than 0, 1 and 2 lands here, and only the kind-3 constructor sets
                // such a value.
                SettingsItem.ValueButton settingsItemValueButton = (SettingsItem.ValueButton) settingsItem;
                ScreenSectionBinding screenSectionBinding3 = (ScreenSectionBinding) this.binding;
                TextView textView3 = (TextView) screenSectionBinding3.view2;
                String string2 = ((RelativeLayout) screenSectionBinding3.getRoot()).getContext().getString(settingsItemValueButton.getAction().getTitleRes());
                textView3.setText(string2);
                TextView textView4 = (TextView) screenSectionBinding3.view;
                textView4.setText(settingsItemValueButton.value);
                screenSectionBinding3.view4.setVisibility(isLastInSection ? 0 : 8);
                return;
        }
    }

    /**
     * Header rows get no click handler, unlike the rows built by the three ScreenSectionBinding
     * constructors.
     */
    public ItemViewHolder(TextPairBinding textPairBinding) {
        super(textPairBinding);
        this.kind = 1;
        this.binding = textPairBinding;
    }

    // The char and byte parameters only tell the constructor overloads apart.
    public ItemViewHolder(ScreenSectionBinding screenSectionBinding, SettingsItemClickHandler settingsItemClickHandler, char marker) {
        super(screenSectionBinding);
        this.kind = 3;
        this.binding = screenSectionBinding;
        ViewHolderExtensionsKt.onItemClick(this, settingsItemClickHandler);
    }

    /**
     * Builds an icon-button holder (kind 0) whose icon is tinted with the active event's primary
     * color list once, so every later bind keeps that tint.
     */
    public ItemViewHolder(ScreenSectionBinding screenSectionBinding, SettingsItemClickHandler settingsItemClickHandler) {
        super(screenSectionBinding);
        this.kind = 0;
        this.binding = screenSectionBinding;
        ViewHolderExtensionsKt.onItemClick(this, settingsItemClickHandler);
        ((ImageView) screenSectionBinding.view4).setImageTintList(ActiveEvent.getPrimaryColorStateList());
    }

    /**
     * Builds an image holder (kind 2), and view4 gets the secondary color list instead of the
     * primary one.
     */
    public ItemViewHolder(ScreenSectionBinding screenSectionBinding, SettingsItemClickHandler settingsItemClickHandler, byte marker) {
        super(screenSectionBinding);
        this.kind = 2;
        this.binding = screenSectionBinding;
        ViewHolderExtensionsKt.onItemClick(this, settingsItemClickHandler);
        ((ImageView) screenSectionBinding.view4).setImageTintList(ActiveEvent.getSecondaryColorStateList());
    }
}
