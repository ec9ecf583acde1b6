/*
 * Holds an icon, a title and a divider under a ConstraintLayout root. Two constructors take the
 * same views in different orders: the five-argument one stores a caller-chosen variant, and the
 * four-argument one fixes variant at 1. Every branch of getRoot returns rootLayout, so variant
 * never changes the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageDividerBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Here the title comes before the divider, the reverse of the four-argument constructor; which
   * constructor a call reaches depends on its argument count.
   */
  public ImageDividerBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ImageView iconImage, @NonNull final TextView titleText,
      @NonNull final View dividerView, final int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      case 2:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  public ImageDividerBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ImageView iconImage, @NonNull final View dividerView,
      @NonNull final TextView titleText) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }
}
