/*
 * Holds an input row in a LinearLayout: an icon, an editable text, a clear icon, an action layout
 * and a hint text. The constructor stores the views and the layout's variant as given, and getRoot
 * returns rootLayout for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
  // Layout this binding was created for; several layouts share this class.
  public final int variant;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView hintText;

  /**
   * iconImage and clearIcon share ImageView, and rootLayout and actionLayout share LinearLayout,
   * so swapping either pair compiles but misbinds. A swapped root would make getRoot return the
   * action layout.
   */
  public InputRowBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final ImageView iconImage, @NonNull final EditText inputText,
      @NonNull final ImageView clearIcon, @NonNull final LinearLayout actionLayout,
      @NonNull final TextView hintText, final int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.inputText = inputText;
    this.clearIcon = clearIcon;
    this.actionLayout = actionLayout;
    this.hintText = hintText;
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
