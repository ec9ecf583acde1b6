/*
 * Holds the views of a row laid out with a ConstraintLayout Flow helper: a title, three icons, a
 * value with its icon, a caption and an inner layout. The constructor stores each argument as
 * given and records the source layout in variant. getRoot answers rootView whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FlowBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView valueIcon;

  @NonNull
  public final TextView captionText;

  /**
   * innerLayout is a second ConstraintLayout, distinct from rootView and never returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * A Flow helper arranges the views it references in a chain or a wrapping line and draws nothing
   * itself.
   */
  @NonNull
  public final Flow itemFlow;

  /**
   * leftIcon, centerIcon, rightIcon and valueIcon are all ImageViews, and titleText, valueText and
   * captionText are all TextViews, so same-typed arguments must come in declaration order or they
   * land in the wrong fields.
   */
  public FlowBinding(@NonNull final ConstraintLayout rootView, @NonNull final View dividerView,
      @NonNull final TextView titleText, @NonNull final ImageView leftIcon,
      @NonNull final ImageView centerIcon, @NonNull final ImageView rightIcon,
      @NonNull final TextView valueText, @NonNull final ImageView valueIcon,
      @NonNull final TextView captionText, @NonNull final ConstraintLayout innerLayout,
      @NonNull final Flow itemFlow, final int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.valueText = valueText;
    this.valueIcon = valueIcon;
    this.captionText = captionText;
    this.innerLayout = innerLayout;
    this.itemFlow = itemFlow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
