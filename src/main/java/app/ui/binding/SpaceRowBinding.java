/*
 * Holds a label and a Space in a LinearLayout root, along with the variant of the layout it came
 * from. The constructor stores the views unchanged. The Space draws nothing and only takes room in
 * the row, and getRoot returns rootLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpaceRowBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Space spacer;

  public SpaceRowBinding(@NonNull final LinearLayout rootLayout, @NonNull final TextView labelText,
      @NonNull final Space spacer, final int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.spacer = spacer;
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
}
