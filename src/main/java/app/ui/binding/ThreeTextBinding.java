/*
 * Holds an icon and two texts under a ConstraintLayout root, for several layouts told apart by
 * variant. The two constructors differ only in whether the icon or firstText comes second. Java
 * selects between them by that argument's type, and both store the caller's variant. getRoot
 * returns rootLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * firstText and secondText share a type, so their order is the only thing separating them;
   * swapping them compiles in either constructor.
   */
  public ThreeTextBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ImageView iconImage, @NonNull final TextView firstText,
      @NonNull final TextView secondText, final int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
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
      case 3:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  public ThreeTextBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final TextView firstText, @NonNull final ImageView iconImage,
      @NonNull final TextView secondText, final int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.secondText = secondText;
  }
}
