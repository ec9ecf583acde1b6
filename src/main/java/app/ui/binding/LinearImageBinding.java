/*
 * Holds an icon and a label in a LinearLayout root, plus the variant of the layout it was built
 * from. The constructor takes them in field order, and getRoot returns rootView for variant 0, 1
 * or any other value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public LinearImageBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView iconImage, @NonNull final TextView labelText, final int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }
}
