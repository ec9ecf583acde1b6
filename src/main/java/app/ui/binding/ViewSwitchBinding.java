/*
 * Wraps a single root view and casts it on return according to variant: 0 to ConstraintLayout, 1
 * to CardView, anything else unchanged. The constructor does no check, so a mismatched pair fails
 * with ClassCastException only when getRoot is called.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSwitchBinding implements ViewBinding {
  // Layout this binding was created for; decides the root view type.
  public final int variant;

  @NonNull
  public final View rootView;

  public ViewSwitchBinding(final int variant, @NonNull final View rootView) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (CardView) rootView;
      default:
        return rootView;
    }
  }
}
