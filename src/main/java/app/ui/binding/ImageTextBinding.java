/*
 * Holds an icon and a label under a ConstraintLayout root. Both constructors take the same three
 * views, and Java chooses between them by whether the label or the icon comes second. Label first
 * sets variant 0, icon first sets variant 1. getRoot returns rootLayout either way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public ImageTextBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final TextView labelText, @NonNull final ImageView iconImage) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  public ImageTextBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ImageView iconImage, @NonNull final TextView labelText) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
